/*
 * Binds the CustomerInterestsRepositoryImpl to the CustomerInterestsRepository type by routing it
 * through the module's customerInterestsRepository method. get fetches the implementation from its
 * provider and hands it to the static helper, which throws a NullPointerException when the module
 * returns null; create builds the factory from the module and that provider.
 */
package eu.alvilio.data.injection;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import eu.alvilio.data.repository.CustomerInterestsRepositoryImpl;
import eu.alvilio.domain.repository.CustomerInterestsRepository;

import javax.inject.Provider;

public final class AppRepositoryModule_CustomerInterestsRepositoryFactory implements Factory<CustomerInterestsRepository> {
  private final AppRepositoryModule module;

  /**
   * Holds the provider, not an instance, so the implementation is resolved again at each get.
   */
  private final Provider<CustomerInterestsRepositoryImpl> customerInterestsRepositoryImplProvider;

  public AppRepositoryModule_CustomerInterestsRepositoryFactory(AppRepositoryModule module,
      Provider<CustomerInterestsRepositoryImpl> customerInterestsRepositoryImplProvider) {
    this.module = module;
    this.customerInterestsRepositoryImplProvider = customerInterestsRepositoryImplProvider;
  }

  @Override
  public CustomerInterestsRepository get() {
    // No instance is cached, so every request repeats the provider lookup and the module call.
    return customerInterestsRepository(module, customerInterestsRepositoryImplProvider.get());
  }

  public static AppRepositoryModule_CustomerInterestsRepositoryFactory create(
      AppRepositoryModule module,
      Provider<CustomerInterestsRepositoryImpl> customerInterestsRepositoryImplProvider) {
    return new AppRepositoryModule_CustomerInterestsRepositoryFactory(module, customerInterestsRepositoryImplProvider);
  }

  /**
   * Static entry point for calling the module directly.
   */
  public static CustomerInterestsRepository customerInterestsRepository(
      AppRepositoryModule instance,
      CustomerInterestsRepositoryImpl customerInterestsRepositoryImpl) {
    return Preconditions.checkNotNullFromProvides(instance.customerInterestsRepository(customerInterestsRepositoryImpl));
  }
}
