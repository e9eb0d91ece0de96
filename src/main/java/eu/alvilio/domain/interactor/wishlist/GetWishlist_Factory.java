/*
 * Supplies GetWishlist objects to a Dagger graph from three providers held in final fields: one
 * for the WishlistRepository and two for Schedulers. Every get() resolves them and builds a new
 * use case through newInstance.
 */
package eu.alvilio.domain.interactor.wishlist;

import eu.alvilio.domain.repository.WishlistRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class GetWishlist_Factory implements Factory<GetWishlist> {
  private final Provider<WishlistRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Both Scheduler providers have the same type, so the order executor then scheduler is the only
   * thing that keeps them apart.
   */
  public GetWishlist_Factory(Provider<WishlistRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public GetWishlist get() {
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static GetWishlist_Factory create(Provider<WishlistRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new GetWishlist_Factory(repositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Static path for callers holding concrete dependencies; same order as the constructor.
   */
  public static GetWishlist newInstance(WishlistRepository repository, Scheduler executor,
      Scheduler scheduler) {
    return new GetWishlist(repository, executor, scheduler);
  }
}
