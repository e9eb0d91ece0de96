/*
 * Supplies IsCartPaidSuccessfullyUseCase instances wired to a StorePaymentSelfCheckoutRepository.
 * The provider is stored at construction, and every get call resolves it and passes the repository
 * through newInstance to the use case constructor.
 */
package eu.alvilio.domain.interactor.storepayment;

import eu.alvilio.domain.repository.StorePaymentSelfCheckoutRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsCartPaidSuccessfullyUseCase_Factory implements Factory<IsCartPaidSuccessfullyUseCase> {
  private final Provider<StorePaymentSelfCheckoutRepository> selfCheckoutRepositoryProvider;

  public IsCartPaidSuccessfullyUseCase_Factory(
      Provider<StorePaymentSelfCheckoutRepository> selfCheckoutRepositoryProvider) {
    this.selfCheckoutRepositoryProvider = selfCheckoutRepositoryProvider;
  }

  @Override
  public IsCartPaidSuccessfullyUseCase get() {
    // The repository goes on without a null check, so whatever the provider yields becomes the use
    // case's dependency.
    return newInstance(selfCheckoutRepositoryProvider.get());
  }

  public static IsCartPaidSuccessfullyUseCase_Factory create(
      Provider<StorePaymentSelfCheckoutRepository> selfCheckoutRepositoryProvider) {
    return new IsCartPaidSuccessfullyUseCase_Factory(selfCheckoutRepositoryProvider);
  }

  public static IsCartPaidSuccessfullyUseCase newInstance(
      StorePaymentSelfCheckoutRepository selfCheckoutRepository) {
    return new IsCartPaidSuccessfullyUseCase(selfCheckoutRepository);
  }
}
