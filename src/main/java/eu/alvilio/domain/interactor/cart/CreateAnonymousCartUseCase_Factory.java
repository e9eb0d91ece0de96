/*
 * Builds CreateAnonymousCartUseCase for Dagger. The constructor keeps a cart repository provider
 * and two Scheduler providers; get() resolves them and passes the values via newInstance to the
 * constructor.
 */
package eu.alvilio.domain.interactor.cart;

import eu.alvilio.domain.repository.CartRepository;

import dagger.internal.Factory;

import io.reactivex.Scheduler;

import javax.inject.Provider;

public final class CreateAnonymousCartUseCase_Factory implements Factory<CreateAnonymousCartUseCase> {
  private final Provider<CartRepository> cartRepositoryProvider;

  /**
   * Executor and scheduler share a type, so argument position alone keeps them apart.
   */
  private final Provider<Scheduler> executorProvider;

  private final Provider<Scheduler> schedulerProvider;

  public CreateAnonymousCartUseCase_Factory(Provider<CartRepository> cartRepositoryProvider,
      Provider<Scheduler> executorProvider, Provider<Scheduler> schedulerProvider) {
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.executorProvider = executorProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public CreateAnonymousCartUseCase get() {
    // Repository, executor and scheduler are resolved anew on every call, in that order.
    return newInstance(cartRepositoryProvider.get(), executorProvider.get(), schedulerProvider.get());
  }

  public static CreateAnonymousCartUseCase_Factory create(
      Provider<CartRepository> cartRepositoryProvider, Provider<Scheduler> executorProvider,
      Provider<Scheduler> schedulerProvider) {
    return new CreateAnonymousCartUseCase_Factory(cartRepositoryProvider, executorProvider, schedulerProvider);
  }

  /**
   * Constructs the use case from already resolved values.
   */
  public static CreateAnonymousCartUseCase newInstance(CartRepository cartRepository,
      Scheduler executor, Scheduler scheduler) {
    return new CreateAnonymousCartUseCase(cartRepository, executor, scheduler);
  }
}
