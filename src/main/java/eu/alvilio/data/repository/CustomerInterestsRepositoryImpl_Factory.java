/*
 * Builds CustomerInterestsRepositoryImpl objects from a CustomerInterestsAPI, a UserPreferences
 * and a Kotlin CoroutineDispatcher. Each get() reads the three stored providers in that order and
 * passes their values to newInstance, which calls the repository constructor. The public
 * constructor and create both just capture the providers. Every get() builds a new repository, and
 * no value is null-checked.
 */
package eu.alvilio.data.repository;

import eu.alvilio.data.remote.customerinterests.CustomerInterestsAPI;
import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

/**
 * The CoroutineDispatcher from ioDispatcherProvider is passed unchanged as the third constructor argument. This
 * factory does not choose which one is used.
 */
public final class CustomerInterestsRepositoryImpl_Factory implements Factory<CustomerInterestsRepositoryImpl> {
  private final Provider<CustomerInterestsAPI> customerInterestsAPIProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  /**
   * Read on each get(), so each repository receives whatever dispatcher this provider returns at
   * that moment.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  public CustomerInterestsRepositoryImpl_Factory(
      Provider<CustomerInterestsAPI> customerInterestsAPIProvider,
      Provider<UserPreferences> userPrefsProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    this.customerInterestsAPIProvider = customerInterestsAPIProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CustomerInterestsRepositoryImpl get() {
    // Reads the API first, then the preferences, then the dispatcher, matching newInstance.
    return newInstance(customerInterestsAPIProvider.get(), userPrefsProvider.get(), ioDispatcherProvider.get());
  }

  public static CustomerInterestsRepositoryImpl_Factory create(
      Provider<CustomerInterestsAPI> customerInterestsAPIProvider,
      Provider<UserPreferences> userPrefsProvider, Provider<CoroutineDispatcher> ioDispatcherProvider) {
    return new CustomerInterestsRepositoryImpl_Factory(customerInterestsAPIProvider, userPrefsProvider, ioDispatcherProvider);
  }

  /**
   * Static path that takes ready values; it can be used without any Dagger providers.
   */
  public static CustomerInterestsRepositoryImpl newInstance(
      CustomerInterestsAPI customerInterestsAPI, UserPreferences userPrefs, CoroutineDispatcher ioDispatcher) {
    return new CustomerInterestsRepositoryImpl(customerInterestsAPI, userPrefs, ioDispatcher);
  }
}
