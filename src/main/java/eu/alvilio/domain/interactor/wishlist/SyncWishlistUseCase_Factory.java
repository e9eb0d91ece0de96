/*
 * Assembles SyncWishlistUseCase from six dependencies: a WishlistInteractor, a
 * GetWishlistFromLocalDatabase, an EventBus, a TrackingFacade and two schedulers. Each is held as
 * a Dagger Provider; get() calls the providers in field order and passes the results to
 * newInstance, which calls the use case constructor without further logic. No instance is kept, so
 * every get() creates a new use case.
 */
package eu.alvilio.domain.interactor.wishlist;

import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.util.EventBus;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class SyncWishlistUseCase_Factory implements Factory<SyncWishlistUseCase> {
  private final Provider<WishlistInteractor> wishlistInteractorProvider;

  /**
   * The lifetime of this dependency, like that of the others, is set by its binding rather than by
   * this factory.
   */
  private final Provider<GetWishlistFromLocalDatabase> getWishlistFromLocalDatabaseProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public SyncWishlistUseCase_Factory(Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<GetWishlistFromLocalDatabase> getWishlistFromLocalDatabaseProvider,
      Provider<EventBus> eventBusProvider, Provider<TrackingFacade> trackingFacadeProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.wishlistInteractorProvider = wishlistInteractorProvider;
    this.getWishlistFromLocalDatabaseProvider = getWishlistFromLocalDatabaseProvider;
    this.eventBusProvider = eventBusProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public SyncWishlistUseCase get() {
    // Java evaluates the arguments left to right, so the providers are resolved in that order. If
    // one throws, the later ones are not queried and no use case is returned.
    return newInstance(wishlistInteractorProvider.get(), getWishlistFromLocalDatabaseProvider.get(), eventBusProvider.get(), trackingFacadeProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static SyncWishlistUseCase_Factory create(
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<GetWishlistFromLocalDatabase> getWishlistFromLocalDatabaseProvider,
      Provider<EventBus> eventBusProvider, Provider<TrackingFacade> trackingFacadeProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new SyncWishlistUseCase_Factory(wishlistInteractorProvider, getWishlistFromLocalDatabaseProvider, eventBusProvider, trackingFacadeProvider, executorProvider, schedulerProvider);
  }

  /**
   * Arguments map positionally onto the constructor. executor comes before scheduler, and because
   * both are Scheduler, only their order separates them.
   */
  public static SyncWishlistUseCase newInstance(WishlistInteractor wishlistInteractor,
      GetWishlistFromLocalDatabase getWishlistFromLocalDatabase, EventBus eventBus,
      TrackingFacade trackingFacade, Scheduler executor, Scheduler scheduler) {
    return new SyncWishlistUseCase(wishlistInteractor, getWishlistFromLocalDatabase, eventBus, trackingFacade, executor, scheduler);
  }
}
