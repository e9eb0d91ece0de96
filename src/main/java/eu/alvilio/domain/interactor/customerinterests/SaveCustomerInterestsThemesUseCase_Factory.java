/*
 * Produces SaveCustomerInterestsThemesUseCase instances for Dagger by resolving the stored
 * CustomerInterestsRepository provider on each get() and passing the repository to newInstance.
 */
package eu.alvilio.domain.interactor.customerinterests;

import eu.alvilio.domain.repository.CustomerInterestsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCustomerInterestsThemesUseCase_Factory implements Factory<SaveCustomerInterestsThemesUseCase> {
  private final Provider<CustomerInterestsRepository> customerInterestsRepositoryProvider;

  /**
   * The provider is stored without a check; a null one fails only later, with a
   * NullPointerException when get() calls it.
   */
  public SaveCustomerInterestsThemesUseCase_Factory(
      Provider<CustomerInterestsRepository> customerInterestsRepositoryProvider) {
    this.customerInterestsRepositoryProvider = customerInterestsRepositoryProvider;
  }

  @Override
  public SaveCustomerInterestsThemesUseCase get() {
    return newInstance(customerInterestsRepositoryProvider.get());
  }

  public static SaveCustomerInterestsThemesUseCase_Factory create(
      Provider<CustomerInterestsRepository> customerInterestsRepositoryProvider) {
    return new SaveCustomerInterestsThemesUseCase_Factory(customerInterestsRepositoryProvider);
  }

  public static SaveCustomerInterestsThemesUseCase newInstance(
      CustomerInterestsRepository customerInterestsRepository) {
    return new SaveCustomerInterestsThemesUseCase(customerInterestsRepository);
  }
}
