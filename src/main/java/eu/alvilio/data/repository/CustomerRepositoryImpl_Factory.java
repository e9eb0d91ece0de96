/*
 * Supplies CustomerRepositoryImpl instances whose single dependency is a CustomerAPI; the stored
 * provider is read on every get() and its value passed through newInstance to the constructor.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.remote.customer.CustomerAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerRepositoryImpl_Factory implements Factory<CustomerRepositoryImpl> {
  private final Provider<CustomerAPI> customerAPIProvider;

  public CustomerRepositoryImpl_Factory(Provider<CustomerAPI> customerAPIProvider) {
    this.customerAPIProvider = customerAPIProvider;
  }

  @Override
  public CustomerRepositoryImpl get() {
    // Caches nothing, so each call creates a separate repository.
    return newInstance(customerAPIProvider.get());
  }

  public static CustomerRepositoryImpl_Factory create(
      Provider<CustomerAPI> customerAPIProvider) {
    return new CustomerRepositoryImpl_Factory(customerAPIProvider);
  }

  /**
   * Builds the repository directly from a CustomerAPI value.
   */
  public static CustomerRepositoryImpl newInstance(CustomerAPI customerAPI) {
    return new CustomerRepositoryImpl(customerAPI);
  }
}
