/*
 * Supplies GetAllCustomerInterestsProductLinesUseCase to Dagger from a single
 * CustomerInterestsRepository provider: get() resolves the provider and hands the repository to
 * newInstance. Nothing is cached here, so each get() builds a fresh use case, while whether the
 * repository is shared depends on how its provider is bound.
 */
package eu.alvilio.domain.interactor.customerinterests;

import eu.alvilio.domain.repository.CustomerInterestsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllCustomerInterestsProductLinesUseCase_Factory implements Factory<GetAllCustomerInterestsProductLinesUseCase> {
  private final Provider<CustomerInterestsRepository> customerInterestsRepositoryProvider;

  public GetAllCustomerInterestsProductLinesUseCase_Factory(
      Provider<CustomerInterestsRepository> customerInterestsRepositoryProvider) {
    this.customerInterestsRepositoryProvider = customerInterestsRepositoryProvider;
  }

  @Override
  public GetAllCustomerInterestsProductLinesUseCase get() {
    return newInstance(customerInterestsRepositoryProvider.get());
  }

  /**
   * Only wraps the provider; the repository is not requested until get() runs.
   */
  public static GetAllCustomerInterestsProductLinesUseCase_Factory create(
      Provider<CustomerInterestsRepository> customerInterestsRepositoryProvider) {
    return new GetAllCustomerInterestsProductLinesUseCase_Factory(customerInterestsRepositoryProvider);
  }

  public static GetAllCustomerInterestsProductLinesUseCase newInstance(
      CustomerInterestsRepository customerInterestsRepository) {
    return new GetAllCustomerInterestsProductLinesUseCase(customerInterestsRepository);
  }
}
