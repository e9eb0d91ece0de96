package eu.alvilio.data.repository;

import eu.alvilio.data.remote.customerinterests.CustomerInterestsAPI;
import eu.alvilio.domain.repository.UserPreferences;

import f5.c_2;

import javax.inject.Provider;

import kotlinx.coroutines.H_2;

/**
 * The H_2 from ioDispatcherProvider is passed unchanged as the third constructor argument. This
 * factory does not choose which one is used.
 */
public final class CustomerInterestsRepositoryImpl_Factory implements c_2 {
  private final Provider<CustomerInterestsAPI> customerInterestsAPIProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  private final Provider<H_2> ioDispatcherProvider;

  public CustomerInterestsRepositoryImpl_Factory(
      Provider<CustomerInterestsAPI> customerInterestsAPIProvider,
      Provider<UserPreferences> userPrefsProvider, Provider<H_2> ioDispatcherProvider) {
    this.customerInterestsAPIProvider = customerInterestsAPIProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
  }

  @Override
  public CustomerInterestsRepositoryImpl get() {
    return newInstance(customerInterestsAPIProvider.get(), userPrefsProvider.get(), ioDispatcherProvider.get());
  }

  public static CustomerInterestsRepositoryImpl_Factory create(
      Provider<CustomerInterestsAPI> customerInterestsAPIProvider,
      Provider<UserPreferences> userPrefsProvider, Provider<H_2> ioDispatcherProvider) {
    return new CustomerInterestsRepositoryImpl_Factory(customerInterestsAPIProvider, userPrefsProvider, ioDispatcherProvider);
  }

  /**
   * Order is API, preferences, ioDispatcher. Each type differs, so the compiler rejects a
   * reordered call.
   */
  public static CustomerInterestsRepositoryImpl newInstance(
      CustomerInterestsAPI customerInterestsAPI, UserPreferences userPrefs, H_2 ioDispatcher) {
    return new CustomerInterestsRepositoryImpl(customerInterestsAPI, userPrefs, ioDispatcher);
  }
}
