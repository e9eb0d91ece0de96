/*
 * Builds LoadCartUseCase for Dagger from a cart repository provider and two Scheduler providers.
 * get() resolves all three and hands them to newInstance, which calls the constructor.
 */
package eu.alvilio.domain.interactor.cart;

import eu.alvilio.domain.repository.CartRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class LoadCartUseCase_Factory implements Factory<LoadCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Same type as schedulerProvider; swapping the two would still compile.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public LoadCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public LoadCartUseCase get() {
    // Each call queries every provider again before building.
    return newInstance(cartRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static LoadCartUseCase_Factory create(Provider<CartRepository> cartRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    return new LoadCartUseCase_Factory(cartRepositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Order of parameters matches the LoadCartUseCase constructor.
   */
  public static LoadCartUseCase newInstance(CartRepository cartRepository, Scheduler executor,
      Scheduler scheduler) {
    return new LoadCartUseCase(cartRepository, executor, scheduler);
  }
}
