/*
 * Builds RemoveArticleFromCartUseCase for Dagger from a cart repository provider and two Scheduler
 * providers. get() resolves all three and hands them through newInstance to the constructor.
 */
package eu.alvilio.domain.interactor.cart;

import eu.alvilio.domain.repository.CartRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class RemoveArticleFromCartUseCase_Factory implements Factory<RemoveArticleFromCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Shares the Scheduler type with schedulerProvider; only argument position keeps them apart.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public RemoveArticleFromCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RemoveArticleFromCartUseCase get() {
    // Each call asks all three providers again, in constructor order.
    return newInstance(cartRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static RemoveArticleFromCartUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new RemoveArticleFromCartUseCase_Factory(cartRepositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Constructs the use case directly from values that are already resolved.
   */
  public static RemoveArticleFromCartUseCase newInstance(CartRepository cartRepository,
      Scheduler executor, Scheduler scheduler) {
    return new RemoveArticleFromCartUseCase(cartRepository, executor, scheduler);
  }
}
