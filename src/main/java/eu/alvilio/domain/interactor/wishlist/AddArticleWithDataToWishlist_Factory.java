/*
 * Supplies AddArticleWithDataToWishlist objects to a Dagger graph from three providers: a
 * WishlistRepository and two Scheduler providers named executor and scheduler. get() resolves all
 * three on each call and passes them to newInstance, which forwards them in the same order to the
 * use case constructor.
 */
package eu.alvilio.domain.interactor.wishlist;

import eu.alvilio.domain.repository.WishlistRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddArticleWithDataToWishlist_Factory implements Factory<AddArticleWithDataToWishlist> {
  private final Provider<WishlistRepository> repositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * The two Scheduler providers share one type, so only their position separates them; swapping
   * those arguments still compiles but hands the use case its schedulers reversed.
   */
  public AddArticleWithDataToWishlist_Factory(Provider<WishlistRepository> repositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AddArticleWithDataToWishlist get() {
    // Order here must stay repository, executor, scheduler to match newInstance.
    return newInstance(repositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static AddArticleWithDataToWishlist_Factory create(
      Provider<WishlistRepository> repositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AddArticleWithDataToWishlist_Factory(repositoryProvider, executorProvider,
        schedulerProvider);
  }

  public static AddArticleWithDataToWishlist newInstance(WishlistRepository repository,
      Scheduler executor, Scheduler scheduler) {
    return new AddArticleWithDataToWishlist(repository, executor, scheduler);
  }
}
