/*
 * Builds GetAllBooksellerUseCase from an AllBooksellerRepository and two Scheduler instances. The
 * factory keeps only providers. get() resolves them and passes them to newInstance(), which
 * constructs the use case with the repository first and the two schedulers after it.
 */
package eu.alvilio.domain.interactor.bookseller;

import eu.alvilio.domain.repository.AllBooksellerRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetAllBooksellerUseCase_Factory implements Factory<GetAllBooksellerUseCase> {
  private final Provider<AllBooksellerRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  /**
   * Has the same type as executorProvider. The constructor, create() and newInstance() all rely on
   * executor coming before scheduler, and the compiler cannot check that order.
   */
  private final Provider<Scheduler> schedulerProvider;

  public GetAllBooksellerUseCase_Factory(Provider<AllBooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetAllBooksellerUseCase get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetAllBooksellerUseCase_Factory create(
      Provider<AllBooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetAllBooksellerUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static GetAllBooksellerUseCase newInstance(AllBooksellerRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetAllBooksellerUseCase(repository, executor, scheduler);
  }
}
