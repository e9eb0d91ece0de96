/*
 * Supplies ResetWishlistUseCase objects through Dagger's Factory contract. It holds providers for
 * the wishlist repository and two schedulers; get() resolves them in declaration order and passes
 * the values to newInstance, which only calls the constructor. create and the public constructor
 * are equivalent ways to build the factory.
 */
package eu.alvilio.domain.interactor.wishlist;

import eu.alvilio.domain.repository.WishlistRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ResetWishlistUseCase_Factory implements Factory<ResetWishlistUseCase> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ResetWishlistUseCase_Factory(Provider<WishlistRepository> wishlistRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ResetWishlistUseCase get() {
    // Providers are queried on every call rather than once at construction, so each request goes
    // through the current bindings and their scopes.
    return newInstance(wishlistRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static ResetWishlistUseCase_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ResetWishlistUseCase_Factory(wishlistRepositoryProvider, executorProvider, schedulerProvider);
  }

  public static ResetWishlistUseCase newInstance(WishlistRepository wishlistRepository,
      Scheduler executor, Scheduler scheduler) {
    return new ResetWishlistUseCase(wishlistRepository, executor, scheduler);
  }
}
