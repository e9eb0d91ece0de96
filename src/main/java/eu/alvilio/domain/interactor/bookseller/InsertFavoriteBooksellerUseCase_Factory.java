/*
 * Builds InsertFavoriteBooksellerUseCase from a FavoriteBooksellerRepository and two Schedulers.
 * The constructor or create() stores the providers, and get() resolves them. The values are passed
 * on to newInstance(), which invokes the use-case constructor with repository, executor and
 * scheduler in that order.
 */
package eu.alvilio.domain.interactor.bookseller;

import eu.alvilio.domain.repository.FavoriteBooksellerRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class InsertFavoriteBooksellerUseCase_Factory implements Factory<InsertFavoriteBooksellerUseCase> {
  private final Provider<FavoriteBooksellerRepository> repositoryProvider;

  /**
   * Shares the Scheduler type with schedulerProvider, so position alone decides which one the use
   * case receives as its executor.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public InsertFavoriteBooksellerUseCase_Factory(
      Provider<FavoriteBooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InsertFavoriteBooksellerUseCase get() {
    // Returns a fresh use case on each call. The values from the providers are passed on without
    // any check.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static InsertFavoriteBooksellerUseCase_Factory create(
      Provider<FavoriteBooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new InsertFavoriteBooksellerUseCase_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static InsertFavoriteBooksellerUseCase newInstance(FavoriteBooksellerRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new InsertFavoriteBooksellerUseCase(repository, executor, scheduler);
  }
}
