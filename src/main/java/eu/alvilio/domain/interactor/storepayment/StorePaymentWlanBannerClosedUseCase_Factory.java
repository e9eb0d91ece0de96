/*
 * Supplies StorePaymentWlanBannerClosedUseCase instances backed by UserPreferences. get resolves
 * the stored provider on each call and forwards the result through newInstance to the constructor,
 * so every call yields a new use case.
 */
package eu.alvilio.domain.interactor.storepayment;

import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePaymentWlanBannerClosedUseCase_Factory implements Factory<StorePaymentWlanBannerClosedUseCase> {
  private final Provider<UserPreferences> userPrefsProvider;

  public StorePaymentWlanBannerClosedUseCase_Factory(Provider<UserPreferences> userPrefsProvider) {
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public StorePaymentWlanBannerClosedUseCase get() {
    return newInstance(userPrefsProvider.get());
  }

  public static StorePaymentWlanBannerClosedUseCase_Factory create(
      Provider<UserPreferences> userPrefsProvider) {
    return new StorePaymentWlanBannerClosedUseCase_Factory(userPrefsProvider);
  }

  /**
   * Constructs the use case directly from an already resolved UserPreferences, without going
   * through a provider.
   */
  public static StorePaymentWlanBannerClosedUseCase newInstance(UserPreferences userPrefs) {
    return new StorePaymentWlanBannerClosedUseCase(userPrefs);
  }
}
