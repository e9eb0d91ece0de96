/*
 * Builds ObserveCartUseCase for Dagger. It holds a cart repository provider and two Scheduler
 * providers, and get() resolves them and forwards the values through newInstance to the
 * constructor.
 */
package eu.alvilio.domain.interactor.cart;

import eu.alvilio.domain.repository.CartRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class ObserveCartUseCase_Factory implements Factory<ObserveCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Executor and scheduler have the same type, so their position is what tells them apart.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public ObserveCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public ObserveCartUseCase get() {
    // Resolution order is repository, executor, scheduler on every call.
    return newInstance(cartRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static ObserveCartUseCase_Factory create(Provider<CartRepository> cartRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new ObserveCartUseCase_Factory(cartRepositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Parameter order mirrors the ObserveCartUseCase constructor.
   */
  public static ObserveCartUseCase newInstance(CartRepository cartRepository, Scheduler executor,
      Scheduler scheduler) {
    return new ObserveCartUseCase(cartRepository, executor, scheduler);
  }
}
