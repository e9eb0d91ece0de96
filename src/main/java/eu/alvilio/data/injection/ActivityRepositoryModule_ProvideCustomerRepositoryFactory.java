/*
 * Resolves a CustomerAPI from its provider on every get() call and passes it to the module's
 * provideCustomerRepository, returning a non-null CustomerRepository.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.remote.customer.CustomerAPI;
import eu.alvilio.domain.repository.CustomerRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_ProvideCustomerRepositoryFactory implements Factory<CustomerRepository> {
  private final ActivityRepositoryModule module;

  /**
   * Held unresolved, so the API is only obtained when get() runs, not when the factory is built.
   */
  private final Provider<CustomerAPI> customerAPIProvider;

  public ActivityRepositoryModule_ProvideCustomerRepositoryFactory(ActivityRepositoryModule module,
      Provider<CustomerAPI> customerAPIProvider) {
    this.module = module;
    this.customerAPIProvider = customerAPIProvider;
  }

  @Override
  public CustomerRepository get() {
    return provideCustomerRepository(module, customerAPIProvider.get());
  }

  /**
   * Same as calling the constructor; module and provider are stored as given without a null check,
   * so a null module only fails later, inside get().
   */
  public static ActivityRepositoryModule_ProvideCustomerRepositoryFactory create(
      ActivityRepositoryModule module, Provider<CustomerAPI> customerAPIProvider) {
    return new ActivityRepositoryModule_ProvideCustomerRepositoryFactory(module, customerAPIProvider);
  }

  /**
   * The module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static CustomerRepository provideCustomerRepository(ActivityRepositoryModule instance,
      CustomerAPI customerAPI) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerRepository(customerAPI));
  }
}
