/*
 * Supplies ObserveWishlistCountUseCase objects to a Dagger graph from a WishlistRepository
 * provider and two Scheduler providers. The three providers are stored at construction, and get()
 * resolves them and passes them on to newInstance, which builds the use case.
 */
package eu.alvilio.domain.interactor.wishlist;

import eu.alvilio.domain.repository.WishlistRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ObserveWishlistCountUseCase_Factory implements Factory<ObserveWishlistCountUseCase> {
  private final Provider<WishlistRepository> wishlistRepositoryProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * The two Scheduler providers have the same type, so the compiler cannot tell them apart;
   * executor must come second and scheduler third.
   */
  public ObserveWishlistCountUseCase_Factory(
      Provider<WishlistRepository> wishlistRepositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.wishlistRepositoryProvider = wishlistRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ObserveWishlistCountUseCase get() {
    // Reads repository, executor and scheduler in that order on each call, so a fresh use case is
    // returned every time.
    return newInstance(wishlistRepositoryProvider.get(), executorProvider.get(),
        schedulerProvider.get());
  }

  public static ObserveWishlistCountUseCase_Factory create(
      Provider<WishlistRepository> wishlistRepositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new ObserveWishlistCountUseCase_Factory(wishlistRepositoryProvider, executorProvider,
        schedulerProvider);
  }

  /**
   * Parameter order mirrors the constructor and the factory fields: repository, executor,
   * scheduler.
   */
  public static ObserveWishlistCountUseCase newInstance(WishlistRepository wishlistRepository,
      Scheduler executor, Scheduler scheduler) {
    return new ObserveWishlistCountUseCase(wishlistRepository, executor, scheduler);
  }
}
