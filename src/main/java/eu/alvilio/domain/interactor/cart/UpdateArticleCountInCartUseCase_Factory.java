/*
 * Builds UpdateArticleCountInCartUseCase for Dagger from a cart repository provider and two
 * Scheduler providers. get() resolves all three and forwards them through newInstance to the
 * constructor.
 */
package eu.alvilio.domain.interactor.cart;

import eu.alvilio.domain.repository.CartRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class UpdateArticleCountInCartUseCase_Factory implements Factory<UpdateArticleCountInCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Executor and scheduler share one type; their order is the only thing distinguishing them.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public UpdateArticleCountInCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UpdateArticleCountInCartUseCase get() {
    // Providers are asked left to right on every call; an exception from one means no instance is
    // built.
    return newInstance(cartRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static UpdateArticleCountInCartUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new UpdateArticleCountInCartUseCase_Factory(cartRepositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Builds the use case from ready values, with the parameter order get() relies on.
   */
  public static UpdateArticleCountInCartUseCase newInstance(CartRepository cartRepository,
      Scheduler executor, Scheduler scheduler) {
    return new UpdateArticleCountInCartUseCase(cartRepository, executor, scheduler);
  }
}
