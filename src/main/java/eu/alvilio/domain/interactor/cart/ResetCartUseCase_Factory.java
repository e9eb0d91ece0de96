/*
 * Builds ResetCartUseCase for Dagger. It holds a cart repository provider and two Scheduler
 * providers; get() resolves them and passes the values via newInstance to the constructor.
 */
package eu.alvilio.domain.interactor.cart;

import eu.alvilio.domain.repository.CartRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ResetCartUseCase_Factory implements Factory<ResetCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Same type as schedulerProvider, so a swap anywhere in this class would compile.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ResetCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ResetCartUseCase get() {
    // All three providers are queried anew on each call.
    return newInstance(cartRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static ResetCartUseCase_Factory create(Provider<CartRepository> cartRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new ResetCartUseCase_Factory(cartRepositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Parameter order follows the ResetCartUseCase constructor: repository, executor, scheduler.
   */
  public static ResetCartUseCase newInstance(CartRepository cartRepository, Scheduler executor,
      Scheduler scheduler) {
    return new ResetCartUseCase(cartRepository, executor, scheduler);
  }
}
