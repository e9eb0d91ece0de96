/*
 * Builds HasActiveSessionUseCase objects by pulling a StorePaymentPreferencesRepository from a
 * stored provider. create wraps a provider in this factory, get resolves the provider and hands
 * the result to newInstance, and newInstance calls the use case constructor directly.
 */
package eu.alvilio.domain.interactor.storepayment;

import eu.alvilio.domain.repository.StorePaymentPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HasActiveSessionUseCase_Factory implements Factory<HasActiveSessionUseCase> {
  private final Provider<StorePaymentPreferencesRepository> storePaymentPrefsProvider;

  public HasActiveSessionUseCase_Factory(
      Provider<StorePaymentPreferencesRepository> storePaymentPrefsProvider) {
    this.storePaymentPrefsProvider = storePaymentPrefsProvider;
  }

  @Override
  public HasActiveSessionUseCase get() {
    // Each call resolves the provider again and constructs a fresh use case; no instance is cached
    // in this class.
    return newInstance(storePaymentPrefsProvider.get());
  }

  public static HasActiveSessionUseCase_Factory create(
      Provider<StorePaymentPreferencesRepository> storePaymentPrefsProvider) {
    return new HasActiveSessionUseCase_Factory(storePaymentPrefsProvider);
  }

  public static HasActiveSessionUseCase newInstance(
      StorePaymentPreferencesRepository storePaymentPrefs) {
    return new HasActiveSessionUseCase(storePaymentPrefs);
  }
}
