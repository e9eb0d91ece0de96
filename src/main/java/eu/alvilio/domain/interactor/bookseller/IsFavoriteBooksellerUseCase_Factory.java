/*
 * Produces IsFavoriteBooksellerUseCase instances over a FavoriteBooksellerRepository and two
 * Schedulers. The three providers are kept until get(), which resolves each one and delegates to
 * newInstance(). That static method can also build the use case from objects a caller already
 * holds.
 */
package eu.alvilio.domain.interactor.bookseller;

import eu.alvilio.domain.repository.FavoriteBooksellerRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class IsFavoriteBooksellerUseCase_Factory implements Factory<IsFavoriteBooksellerUseCase> {
  private final Provider<FavoriteBooksellerRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public IsFavoriteBooksellerUseCase_Factory(
      Provider<FavoriteBooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public IsFavoriteBooksellerUseCase get() {
    // Arguments resolve left to right: repository, then executor, then scheduler. Each call
    // returns a newly constructed use case, and the factory keeps no reference to it.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static IsFavoriteBooksellerUseCase_Factory create(
      Provider<FavoriteBooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new IsFavoriteBooksellerUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Maps its parameters straight onto the constructor, with no null or value checks.
   */
  public static IsFavoriteBooksellerUseCase newInstance(FavoriteBooksellerRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new IsFavoriteBooksellerUseCase(repository, executor, scheduler);
  }
}
