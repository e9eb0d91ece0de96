/*
 * Builds UpdateCartAfterCheckoutUseCase for Dagger. It keeps a cart repository provider and two
 * Scheduler providers, and get() resolves them and hands the values to newInstance, which calls
 * the constructor.
 */
package eu.alvilio.domain.interactor.cart;

import eu.alvilio.domain.repository.CartRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UpdateCartAfterCheckoutUseCase_Factory implements Factory<UpdateCartAfterCheckoutUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Executor and scheduler are the same type, so swapping them would compile unnoticed.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public UpdateCartAfterCheckoutUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateCartAfterCheckoutUseCase get() {
    // Every call resolves the repository, executor and scheduler again, in that order.
    return newInstance(cartRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static UpdateCartAfterCheckoutUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new UpdateCartAfterCheckoutUseCase_Factory(cartRepositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Direct construction path whose parameter order matches the UpdateCartAfterCheckoutUseCase
   * constructor.
   */
  public static UpdateCartAfterCheckoutUseCase newInstance(CartRepository cartRepository,
      Scheduler executor, Scheduler scheduler) {
    return new UpdateCartAfterCheckoutUseCase(cartRepository, executor, scheduler);
  }
}
