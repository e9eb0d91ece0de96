/*
 * Produces DeleteFenleToUseCase objects over a FavoriteBooksellerRepository and two Schedulers.
 * create() and the constructor are equivalent ways to get a factory. get() feeds the resolved
 * values through newInstance(), which maps them one-to-one onto the use-case constructor.
 */
package eu.alvilio.domain.interactor.bookseller;

import eu.alvilio.domain.repository.FavoriteBooksellerRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Builds DeleteFenleToUseCase. The three providers are kept and queried only when
 * get() runs.
 */
public final class DeleteFenleToUseCase_Factory implements Factory<DeleteFenleToUseCase> {
  private final Provider<FavoriteBooksellerRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public DeleteFenleToUseCase_Factory(
      Provider<FavoriteBooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeleteFenleToUseCase get() {
    // Arguments are evaluated left to right: repository, then executor, then scheduler. If an
    // earlier provider fails, the later ones are not called.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static DeleteFenleToUseCase_Factory create(
      Provider<FavoriteBooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new DeleteFenleToUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Callers that already hold the three objects can call this directly, without any Provider.
   */
  public static DeleteFenleToUseCase newInstance(FavoriteBooksellerRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new DeleteFenleToUseCase(repository, executor, scheduler);
  }
}
