/*
 * Turns three providers, one for FavoriteBooksellerRepository and two for Scheduler, into
 * DeleteAllFenleTo objects. The providers are captured at construction. get() resolves them and
 * delegates to newInstance(), the single place that calls the DeleteAllFenleTo constructor.
 */
package eu.alvilio.domain.interactor.bookseller;

import eu.alvilio.domain.repository.FavoriteBooksellerRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

/**
 * Supplies DeleteAllFenleTo over the same FavoriteBooksellerRepository type that the
 * other favorite-bookseller factories use.
 */
public final class DeleteAllFenleTo_Factory implements Factory<DeleteAllFenleTo> {
  private final Provider<FavoriteBooksellerRepository> repositoryProvider;

  /**
   * Becomes the second constructor argument. It has the same type as schedulerProvider, so order
   * is the only thing keeping the two apart.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public DeleteAllFenleTo_Factory(
      Provider<FavoriteBooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public DeleteAllFenleTo get() {
    // Each call resolves all three providers again and builds a new DeleteAllFenleTo, so this
    // factory never hands back a cached object.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static DeleteAllFenleTo_Factory create(
      Provider<FavoriteBooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new DeleteAllFenleTo_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  public static DeleteAllFenleTo newInstance(FavoriteBooksellerRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new DeleteAllFenleTo(repository, executor, scheduler);
  }
}
