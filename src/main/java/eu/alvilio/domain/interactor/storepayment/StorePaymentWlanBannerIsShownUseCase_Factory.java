/*
 * Supplies StorePaymentWlanBannerIsShownUseCase instances backed by UserPreferences, the same
 * dependency type the banner-closed factory uses. get resolves the provider each time and passes
 * it to newInstance, which calls the constructor.
 */
package eu.alvilio.domain.interactor.storepayment;

import eu.alvilio.domain.repository.UserPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePaymentWlanBannerIsShownUseCase_Factory implements Factory<StorePaymentWlanBannerIsShownUseCase> {
  private final Provider<UserPreferences> userPrefsProvider;

  public StorePaymentWlanBannerIsShownUseCase_Factory(Provider<UserPreferences> userPrefsProvider) {
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public StorePaymentWlanBannerIsShownUseCase get() {
    // Two calls to get produce two distinct use case objects, each with its own provider lookup.
    return newInstance(userPrefsProvider.get());
  }

  public static StorePaymentWlanBannerIsShownUseCase_Factory create(
      Provider<UserPreferences> userPrefsProvider) {
    return new StorePaymentWlanBannerIsShownUseCase_Factory(userPrefsProvider);
  }

  public static StorePaymentWlanBannerIsShownUseCase newInstance(UserPreferences userPrefs) {
    return new StorePaymentWlanBannerIsShownUseCase(userPrefs);
  }
}
