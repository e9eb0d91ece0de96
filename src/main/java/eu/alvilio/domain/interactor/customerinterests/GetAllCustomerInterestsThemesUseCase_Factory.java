/*
 * Lets Dagger build GetAllCustomerInterestsThemesUseCase: the stored repository provider is
 * resolved on every get(), and the result is passed to newInstance, which calls the use case
 * constructor.
 */
package eu.alvilio.domain.interactor.customerinterests;

import eu.alvilio.domain.repository.CustomerInterestsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllCustomerInterestsThemesUseCase_Factory implements Factory<GetAllCustomerInterestsThemesUseCase> {
  private final Provider<CustomerInterestsRepository> customerInterestsRepositoryProvider;

  public GetAllCustomerInterestsThemesUseCase_Factory(
      Provider<CustomerInterestsRepository> customerInterestsRepositoryProvider) {
    this.customerInterestsRepositoryProvider = customerInterestsRepositoryProvider;
  }

  @Override
  public GetAllCustomerInterestsThemesUseCase get() {
    return newInstance(customerInterestsRepositoryProvider.get());
  }

  public static GetAllCustomerInterestsThemesUseCase_Factory create(
      Provider<CustomerInterestsRepository> customerInterestsRepositoryProvider) {
    return new GetAllCustomerInterestsThemesUseCase_Factory(customerInterestsRepositoryProvider);
  }

  /**
   * Public and static so that code already holding a repository can build the use case directly,
   * without going through a provider.
   */
  public static GetAllCustomerInterestsThemesUseCase newInstance(
      CustomerInterestsRepository customerInterestsRepository) {
    return new GetAllCustomerInterestsThemesUseCase(customerInterestsRepository);
  }
}
