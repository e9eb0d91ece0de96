/*
 * Builds AddArticleListToCartUseCase for Dagger from four providers: the cart repository, the
 * tracking facade and two Schedulers. get() resolves the four in declaration order and forwards
 * them through newInstance to the constructor. create() is the static way to wrap a set of
 * providers.
 */
package eu.alvilio.domain.interactor.cart;

import eu.alvilio.domain.repository.CartRepository;
import eu.alvilio.domain.tracking.TrackingFacade;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class AddArticleListToCartUseCase_Factory implements Factory<AddArticleListToCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * The tracking facade sits between the repository and the schedulers in every parameter list,
   * matching the constructor.
   */
  private final Provider<TrackingFacade> trackingFacadeProvider;

  /**
   * Executor and scheduler are both Provider<Scheduler>, so their order is the only guard against
   * mixing them.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public AddArticleListToCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<TrackingFacade> trackingFacadeProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public AddArticleListToCartUseCase get() {
    // Providers are asked left to right; an exception from one stops the call before later
    // providers run.
    return newInstance(cartRepositoryProvider.get(), trackingFacadeProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static AddArticleListToCartUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider,
      Provider<TrackingFacade> trackingFacadeProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new AddArticleListToCartUseCase_Factory(cartRepositoryProvider, trackingFacadeProvider, executorProvider, schedulerProvider);
  }

  /**
   * Direct construction from resolved values, in the same order get() uses.
   */
  public static AddArticleListToCartUseCase newInstance(CartRepository cartRepository,
      TrackingFacade trackingFacade, Scheduler executor, Scheduler scheduler) {
    return new AddArticleListToCartUseCase(cartRepository, trackingFacade, executor, scheduler);
  }
}
