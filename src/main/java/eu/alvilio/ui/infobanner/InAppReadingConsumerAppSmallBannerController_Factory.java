/*
 * Builds InAppReadingConsumerAppSmallBannerController objects from user preferences and an Android
 * context. get() draws one value from each stored provider and passes both to newInstance, which
 * calls the constructor, so every get() returns a new controller. create wraps two providers, and
 * newInstance takes ready values.
 */
package eu.alvilio.ui.infobanner;

import android.content.Context;

import dagger.internal.Factory;

import eu.alvilio.domain.repository.UserPreferences;

import javax.inject.Provider;

public final class InAppReadingConsumerAppSmallBannerController_Factory implements Factory<InAppReadingConsumerAppSmallBannerController> {
  private final Provider<UserPreferences> userPrefsProvider;

  private final Provider<Context> contextProvider;

  public InAppReadingConsumerAppSmallBannerController_Factory(
      Provider<UserPreferences> userPrefsProvider, Provider<Context> contextProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppReadingConsumerAppSmallBannerController get() {
    // User preferences come before the context here, the order the constructor expects. Swapping
    // them would not compile, since the two types differ.
    return newInstance(userPrefsProvider.get(), contextProvider.get());
  }

  public static InAppReadingConsumerAppSmallBannerController_Factory create(
      Provider<UserPreferences> userPrefsProvider, Provider<Context> contextProvider) {
    return new InAppReadingConsumerAppSmallBannerController_Factory(userPrefsProvider, contextProvider);
  }

  public static InAppReadingConsumerAppSmallBannerController newInstance(UserPreferences userPrefs,
      Context context) {
    return new InAppReadingConsumerAppSmallBannerController(userPrefs, context);
  }
}
