/*
 * Builds SaveCustomerInterestsProductLinesUseCase for Dagger from one CustomerInterestsRepository
 * provider; get() resolves it and forwards the repository to newInstance.
 */
package eu.alvilio.domain.interactor.customerinterests;

import eu.alvilio.domain.repository.CustomerInterestsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveCustomerInterestsProductLinesUseCase_Factory implements Factory<SaveCustomerInterestsProductLinesUseCase> {
  private final Provider<CustomerInterestsRepository> customerInterestsRepositoryProvider;

  public SaveCustomerInterestsProductLinesUseCase_Factory(
      Provider<CustomerInterestsRepository> customerInterestsRepositoryProvider) {
    this.customerInterestsRepositoryProvider = customerInterestsRepositoryProvider;
  }

  /**
   * Called each time a consumer needs the use case; no instance is kept, so two calls give two
   * objects, which may share one repository if its binding is scoped.
   */
  @Override
  public SaveCustomerInterestsProductLinesUseCase get() {
    return newInstance(customerInterestsRepositoryProvider.get());
  }

  public static SaveCustomerInterestsProductLinesUseCase_Factory create(
      Provider<CustomerInterestsRepository> customerInterestsRepositoryProvider) {
    return new SaveCustomerInterestsProductLinesUseCase_Factory(customerInterestsRepositoryProvider);
  }

  public static SaveCustomerInterestsProductLinesUseCase newInstance(
      CustomerInterestsRepository customerInterestsRepository) {
    return new SaveCustomerInterestsProductLinesUseCase(customerInterestsRepository);
  }
}
