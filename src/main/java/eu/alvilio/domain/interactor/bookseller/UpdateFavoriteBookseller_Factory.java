/*
 * Hands out UpdateFavoriteBookseller objects for Dagger. It keeps a provider for the
 * favorite-bookseller repository and two Scheduler providers, and get() resolves all three and
 * forwards them through newInstance to the constructor.
 */
package eu.alvilio.domain.interactor.bookseller;

import eu.alvilio.domain.repository.FavoriteBooksellerRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UpdateFavoriteBookseller_Factory implements Factory<UpdateFavoriteBookseller> {
  private final Provider<FavoriteBooksellerRepository> repositoryProvider;

  /**
   * Same type as schedulerProvider, so argument order is the only thing keeping executor and
   * scheduler from being mixed up.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public UpdateFavoriteBookseller_Factory(
      Provider<FavoriteBooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateFavoriteBookseller get() {
    // Each call resolves every provider again, so the result depends on what those providers
    // return at that moment.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static UpdateFavoriteBookseller_Factory create(
      Provider<FavoriteBooksellerRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new UpdateFavoriteBookseller_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Argument order must match the constructor: repository, executor, scheduler.
   */
  public static UpdateFavoriteBookseller newInstance(FavoriteBooksellerRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new UpdateFavoriteBookseller(repository, executor, scheduler);
  }
}
