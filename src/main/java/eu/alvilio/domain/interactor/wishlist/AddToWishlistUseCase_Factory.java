/*
 * Supplies AddToWishlistUseCase objects to a Dagger graph from four providers: a
 * WishlistRepository, a TrackingFacade and two Scheduler providers for executor and scheduler.
 * Each get() reads all four and hands them, in that order, to newInstance, which builds the use
 * case. The factory keeps no other state, so its only job is wiring these dependencies in the
 * right order.
 */
package eu.alvilio.domain.interactor.wishlist;

import eu.alvilio.domain.repository.WishlistRepository;
import eu.alvilio.domain.tracking.TrackingFacade;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddToWishlistUseCase_Factory implements Factory<AddToWishlistUseCase> {
  private final Provider<WishlistRepository> repositoryProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  /**
   * The last two parameters are both Provider of Scheduler and are told apart only by position:
   * executor third, scheduler fourth.
   */
  public AddToWishlistUseCase_Factory(Provider<WishlistRepository> repositoryProvider,
      Provider<TrackingFacade> trackingFacadeProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.repositoryProvider = repositoryProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AddToWishlistUseCase get() {
    // All four providers are read on every call, so a new use case is returned each time even if
    // the dependencies themselves are shared.
    return newInstance(repositoryProvider.get(), trackingFacadeProvider.get(),
        executorProvider.get(), schedulerProvider.get());
  }

  public static AddToWishlistUseCase_Factory create(
      Provider<WishlistRepository> repositoryProvider,
      Provider<TrackingFacade> trackingFacadeProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AddToWishlistUseCase_Factory(repositoryProvider, trackingFacadeProvider,
        executorProvider, schedulerProvider);
  }

  /**
   * Accepts ready dependencies in constructor order: repository, tracking facade, executor,
   * scheduler.
   */
  public static AddToWishlistUseCase newInstance(WishlistRepository repository,
      TrackingFacade trackingFacade, Scheduler executor, Scheduler scheduler) {
    return new AddToWishlistUseCase(repository, trackingFacade, executor, scheduler);
  }
}
