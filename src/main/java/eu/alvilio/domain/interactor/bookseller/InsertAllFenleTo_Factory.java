/*
 * Yields InsertAllFenleTo objects that receive a FavoriteBooksellerRepository followed by two
 * Scheduler values. get() resolves the three stored providers and routes them through
 * newInstance(), the only constructor call in this class.
 */
package eu.alvilio.domain.interactor.bookseller;

import eu.alvilio.domain.repository.FavoriteBooksellerRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Supplies InsertAllFenleTo over FavoriteBooksellerRepository. No dependency is
 * resolved until get().
 */
public final class InsertAllFenleTo_Factory implements Factory<InsertAllFenleTo> {
  private final Provider<FavoriteBooksellerRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public InsertAllFenleTo_Factory(
      Provider<FavoriteBooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public InsertAllFenleTo get() {
    // Each call constructs a new InsertAllFenleTo. Evaluation order is repository, executor,
    // scheduler, and a throwing provider aborts construction.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static InsertAllFenleTo_Factory create(
      Provider<FavoriteBooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new InsertAllFenleTo_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Accepts resolved values directly, so the use case can be built outside dependency injection.
   * The executor must come before the scheduler.
   */
  public static InsertAllFenleTo newInstance(FavoriteBooksellerRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new InsertAllFenleTo(repository, executor, scheduler);
  }
}
