/*
 * Provides the CustomerInterestsRepository interface by handing a CustomerInterestsRepositoryImpl,
 * taken from its provider, to ActivityRepositoryModule.customerInterestsRepository. The only input
 * is the implementation. It is fetched on every get rather than once, so the factory holds no
 * built object of its own.
 */
package eu.alvilio.data.injection;

import eu.alvilio.data.repository.CustomerInterestsRepositoryImpl;
import eu.alvilio.domain.repository.CustomerInterestsRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityRepositoryModule_CustomerInterestsRepositoryFactory implements Factory<CustomerInterestsRepository> {
  private final ActivityRepositoryModule module;

  /**
   * Not called by the constructor or create; only get asks it for an implementation.
   */
  private final Provider<CustomerInterestsRepositoryImpl> customerInterestsRepositoryImplProvider;

  public ActivityRepositoryModule_CustomerInterestsRepositoryFactory(
      ActivityRepositoryModule module,
      Provider<CustomerInterestsRepositoryImpl> customerInterestsRepositoryImplProvider) {
    this.module = module;
    this.customerInterestsRepositoryImplProvider = customerInterestsRepositoryImplProvider;
  }

  @Override
  public CustomerInterestsRepository get() {
    // If the provider throws, the module method is not reached and get propagates that exception.
    return customerInterestsRepository(module, customerInterestsRepositoryImplProvider.get());
  }

  /**
   * Static shorthand for the constructor, storing the same two references.
   */
  public static ActivityRepositoryModule_CustomerInterestsRepositoryFactory create(
      ActivityRepositoryModule module,
      Provider<CustomerInterestsRepositoryImpl> customerInterestsRepositoryImplProvider) {
    return new ActivityRepositoryModule_CustomerInterestsRepositoryFactory(module, customerInterestsRepositoryImplProvider);
  }

  public static CustomerInterestsRepository customerInterestsRepository(
      ActivityRepositoryModule module,
      CustomerInterestsRepositoryImpl customerInterestsRepositoryImpl) {
    // The module's result is passed through Preconditions.checkNotNullFromProvides before it is returned.
    return Preconditions.checkNotNullFromProvides(module.customerInterestsRepository(customerInterestsRepositoryImpl));
  }
}
