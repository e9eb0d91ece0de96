/*
 * Supplies ClosedLargeDigitalArticleBanner objects built from user preferences. get() reads the
 * one stored provider and passes its value to newInstance, which calls the constructor, so each
 * call yields a new banner. create wraps a provider, and newInstance takes a ready value.
 */
package eu.alvilio.ui.infobanner;

import dagger.internal.Factory;

import eu.alvilio.domain.repository.UserPreferences;

import javax.inject.Provider;

public final class ClosedLargeDigitalArticleBanner_Factory implements Factory<ClosedLargeDigitalArticleBanner> {
  private final Provider<UserPreferences> userPrefsProvider;

  public ClosedLargeDigitalArticleBanner_Factory(Provider<UserPreferences> userPrefsProvider) {
    this.userPrefsProvider = userPrefsProvider;
  }

  @Override
  public ClosedLargeDigitalArticleBanner get() {
    return newInstance(userPrefsProvider.get());
  }

  public static ClosedLargeDigitalArticleBanner_Factory create(
      Provider<UserPreferences> userPrefsProvider) {
    return new ClosedLargeDigitalArticleBanner_Factory(userPrefsProvider);
  }

  public static ClosedLargeDigitalArticleBanner newInstance(UserPreferences userPrefs) {
    return new ClosedLargeDigitalArticleBanner(userPrefs);
  }
}
