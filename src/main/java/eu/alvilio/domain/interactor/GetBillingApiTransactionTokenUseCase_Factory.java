/*
 * Builds GetBillingApiTransactionTokenUseCase objects for Dagger; its only dependency is
 * GetBillingClientUseCase, fetched from the stored provider each time get runs and handed to
 * newInstance, which calls the constructor.
 */
package eu.alvilio.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetBillingApiTransactionTokenUseCase_Factory
    implements Factory<GetBillingApiTransactionTokenUseCase> {
  private final Provider<GetBillingClientUseCase> getBillingClientUseCaseProvider;

  public GetBillingApiTransactionTokenUseCase_Factory(
      Provider<GetBillingClientUseCase> getBillingClientUseCaseProvider) {
    this.getBillingClientUseCaseProvider = getBillingClientUseCaseProvider;
  }

  @Override
  public GetBillingApiTransactionTokenUseCase get() {
    return newInstance(getBillingClientUseCaseProvider.get());
  }

  public static GetBillingApiTransactionTokenUseCase_Factory create(
      Provider<GetBillingClientUseCase> getBillingClientUseCaseProvider) {
    return new GetBillingApiTransactionTokenUseCase_Factory(getBillingClientUseCaseProvider);
  }

  public static GetBillingApiTransactionTokenUseCase newInstance(
      GetBillingClientUseCase getBillingClientUseCase) {
    return new GetBillingApiTransactionTokenUseCase(getBillingClientUseCase);
  }
}
