/*
 * Supplies AddArticlesToWishlist objects to a Dagger graph from a WishlistRepository provider and
 * two Scheduler providers. All three are kept from construction and read on every get(), which
 * then delegates to newInstance.
 */
package eu.alvilio.domain.interactor.wishlist;

import eu.alvilio.domain.repository.WishlistRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddArticlesToWishlist_Factory implements Factory<AddArticlesToWishlist> {
  private final Provider<WishlistRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * executorProvider and schedulerProvider have the same type, so the compiler cannot catch them
   * being passed in the wrong order; keep executor before scheduler.
   */
  public AddArticlesToWishlist_Factory(Provider<WishlistRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AddArticlesToWishlist get() {
    // Resolves the repository, then the executor, then the scheduler, and builds a new use case
    // from them.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static AddArticlesToWishlist_Factory create(
      Provider<WishlistRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AddArticlesToWishlist_Factory(repositoryProvider, executorProvider,
        schedulerProvider);
  }

  public static AddArticlesToWishlist newInstance(WishlistRepository repository, Scheduler executor,
      Scheduler scheduler) {
    return new AddArticlesToWishlist(repository, executor, scheduler);
  }
}
