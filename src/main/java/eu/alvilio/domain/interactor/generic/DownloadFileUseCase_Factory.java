/*
 * Supplies DownloadFileUseCase objects: get() resolves a FileRepository and two Scheduler values
 * from three providers and passes them to newInstance, which constructs a new use case each call.
 */
package eu.alvilio.domain.interactor.generic;

import eu.alvilio.domain.repository.FileRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DownloadFileUseCase_Factory implements Factory<DownloadFileUseCase> {
  private final Provider<FileRepository> fileRepositoryProvider;

  // Both Scheduler providers share one type, so only argument position tells them apart; swapping
  // executorProvider and schedulerProvider in create() or the constructor would still compile but
  // give each Scheduler the other's role.
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public DownloadFileUseCase_Factory(Provider<FileRepository> fileRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DownloadFileUseCase get() {
    // Providers are resolved left to right in constructor order: repository, executor, then
    // scheduler.
    return newInstance(fileRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static DownloadFileUseCase_Factory create(
      Provider<FileRepository> fileRepositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new DownloadFileUseCase_Factory(fileRepositoryProvider, executorProvider, schedulerProvider);
  }

  public static DownloadFileUseCase newInstance(FileRepository fileRepository, Scheduler executor,
      Scheduler scheduler) {
    return new DownloadFileUseCase(fileRepository, executor, scheduler);
  }
}
