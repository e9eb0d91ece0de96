/*
 * Supplies GetWishlistFromLocalDatabase objects to a Dagger graph from a WishlistRepository
 * provider and two Scheduler providers. get() reads all three on each call and delegates to
 * newInstance, which passes them to the use case constructor.
 */
package eu.alvilio.domain.interactor.wishlist;

import eu.alvilio.domain.repository.WishlistRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetWishlistFromLocalDatabase_Factory implements Factory<GetWishlistFromLocalDatabase> {
  private final Provider<WishlistRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Executor and scheduler share the Provider of Scheduler type, so keep them in this order;
   * swapping them still compiles but silently swaps the schedulers the use case receives.
   */
  public GetWishlistFromLocalDatabase_Factory(Provider<WishlistRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetWishlistFromLocalDatabase get() {
    // Values are resolved in argument order: repository, executor, scheduler.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetWishlistFromLocalDatabase_Factory create(
      Provider<WishlistRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new GetWishlistFromLocalDatabase_Factory(repositoryProvider, executorProvider,
        schedulerProvider);
  }

  public static GetWishlistFromLocalDatabase newInstance(WishlistRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new GetWishlistFromLocalDatabase(repository, executor, scheduler);
  }
}
