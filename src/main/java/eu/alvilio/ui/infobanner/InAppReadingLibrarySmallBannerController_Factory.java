/*
 * Supplies InAppReadingLibrarySmallBannerController instances through Dagger's Factory interface.
 * The factory keeps two providers, one for user preferences and one for the Android context. Each
 * get() call asks both providers for a value and passes the results to newInstance(), which runs
 * the controller's constructor.
 */
package eu.alvilio.ui.infobanner;

import dagger.internal.Factory;

import android.content.Context;

import eu.alvilio.domain.repository.UserPreferences;

import javax.inject.Provider;

public final class InAppReadingLibrarySmallBannerController_Factory implements Factory<InAppReadingLibrarySmallBannerController> {
  private final Provider<UserPreferences> userPrefsProvider;

  private final Provider<Context> contextProvider;

  @Override
  public InAppReadingLibrarySmallBannerController get() {
    // Both providers are queried on every call, so whether controllers share dependencies depends
    // on how those providers are scoped.
    return newInstance(userPrefsProvider.get(), contextProvider.get());
  }

  public InAppReadingLibrarySmallBannerController_Factory(
      Provider<UserPreferences> userPrefsProvider, Provider<Context> contextProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.contextProvider = contextProvider;
  }

  public static InAppReadingLibrarySmallBannerController_Factory create(
      Provider<UserPreferences> userPrefsProvider, Provider<Context> contextProvider) {
    return new InAppReadingLibrarySmallBannerController_Factory(userPrefsProvider, contextProvider);
  }

  public static InAppReadingLibrarySmallBannerController newInstance(UserPreferences userPrefs,
      Context context) {
    return new InAppReadingLibrarySmallBannerController(userPrefs, context);
  }
}
