/*
 * Supplies RemoveFromWishlistUseCase objects to a Dagger graph from four providers:
 * WishlistRepository, TrackingFacade and two Scheduler providers for executor and scheduler. Each
 * get() resolves all four and passes them in this order to newInstance, which builds the use case.
 * The factory holds only these final provider fields, so its behaviour comes down to resolution
 * timing and argument order.
 */
package eu.alvilio.domain.interactor.wishlist;

import eu.alvilio.domain.repository.WishlistRepository;
import eu.alvilio.domain.tracking.TrackingFacade;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RemoveFromWishlistUseCase_Factory implements Factory<RemoveFromWishlistUseCase> {
  private final Provider<WishlistRepository> repositoryProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * Executor and scheduler are both Provider of Scheduler and are kept apart only by position;
   * swapping them still compiles but reverses the schedulers the use case gets.
   */
  public RemoveFromWishlistUseCase_Factory(Provider<WishlistRepository> repositoryProvider,
      Provider<TrackingFacade> trackingFacadeProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RemoveFromWishlistUseCase get() {
    // Every call reads all four providers and returns a new use case; nothing is cached in the
    // factory.
    return newInstance(repositoryProvider.get(), trackingFacadeProvider.get(),
        executorProvider.get(), schedulerProvider.get());
  }

  public static RemoveFromWishlistUseCase_Factory create(
      Provider<WishlistRepository> repositoryProvider,
      Provider<TrackingFacade> trackingFacadeProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new RemoveFromWishlistUseCase_Factory(repositoryProvider, trackingFacadeProvider,
        executorProvider, schedulerProvider);
  }

  public static RemoveFromWishlistUseCase newInstance(WishlistRepository repository,
      TrackingFacade trackingFacade, Scheduler executor, Scheduler scheduler) {
    // Arguments go to the constructor in the order repository, tracking facade, executor,
    // scheduler.
    return new RemoveFromWishlistUseCase(repository, trackingFacade, executor, scheduler);
  }
}
