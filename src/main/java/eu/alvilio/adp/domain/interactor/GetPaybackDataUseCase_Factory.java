/*
 * Creates GetPaybackDataUseCase instances from an ArticleBonusProgramsRepository and two RxJava
 * Schedulers, each drawn from its own Provider on every get call.
 */
package eu.alvilio.adp.domain.interactor;

import eu.alvilio.adp.domain.repository.ArticleBonusProgramsRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetPaybackDataUseCase_Factory implements Factory<GetPaybackDataUseCase> {
  private final Provider<ArticleBonusProgramsRepository> repositoryProvider;

  /**
   * Both scheduler providers share the type Provider<Scheduler>, so only their position tells them
   * apart: executor comes second and scheduler third in the constructor, in create and in
   * newInstance.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public GetPaybackDataUseCase_Factory(Provider<ArticleBonusProgramsRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetPaybackDataUseCase get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetPaybackDataUseCase_Factory create(
      Provider<ArticleBonusProgramsRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new GetPaybackDataUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Swapping the two Scheduler arguments would still compile, so callers must keep executor before
   * scheduler to match the use case constructor.
   */
  public static GetPaybackDataUseCase newInstance(ArticleBonusProgramsRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetPaybackDataUseCase(repository, executor, scheduler);
  }
}
