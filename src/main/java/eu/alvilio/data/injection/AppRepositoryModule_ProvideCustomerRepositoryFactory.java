/*
 * Supplies a CustomerRepository by passing the CustomerAPI from its provider to the module's
 * provideCustomerRepository method through the static helper, which throws a NullPointerException
 * if the module returns null; create builds the factory from the module and provider.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.remote.customer.CustomerAPI;
import eu.alvilio.domain.repository.CustomerRepository;

import javax.inject.Provider;

public final class AppRepositoryModule_ProvideCustomerRepositoryFactory implements Factory<CustomerRepository> {
  private final AppRepositoryModule module;

  private final Provider<CustomerAPI> customerAPIProvider;

  public AppRepositoryModule_ProvideCustomerRepositoryFactory(AppRepositoryModule module,
      Provider<CustomerAPI> customerAPIProvider) {
    this.module = module;
    this.customerAPIProvider = customerAPIProvider;
  }

  @Override
  public CustomerRepository get() {
    // The API is looked up anew on every call and nothing is cached, so each get reaches the
    // module method.
    return provideCustomerRepository(module, customerAPIProvider.get());
  }

  public static AppRepositoryModule_ProvideCustomerRepositoryFactory create(
      AppRepositoryModule module, Provider<CustomerAPI> customerAPIProvider) {
    return new AppRepositoryModule_ProvideCustomerRepositoryFactory(module, customerAPIProvider);
  }

  /**
   * Usable without a factory.
   */
  public static CustomerRepository provideCustomerRepository(AppRepositoryModule instance,
      CustomerAPI customerAPI) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerRepository(customerAPI));
  }
}
