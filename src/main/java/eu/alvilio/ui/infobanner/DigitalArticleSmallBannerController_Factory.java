/*
 * Builds DigitalArticleSmallBannerController objects from a feature config, user preferences and
 * an Android context. get() takes one value from each stored provider and passes them to
 * newInstance, which calls the constructor, so each get() yields a new controller. create wraps
 * three providers in a factory, and newInstance serves callers that already hold the values.
 */
package eu.alvilio.ui.infobanner;

import android.content.Context;

import dagger.internal.Factory;

import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.UserPreferences;

import javax.inject.Provider;

public final class DigitalArticleSmallBannerController_Factory implements Factory<DigitalArticleSmallBannerController> {
  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  private final Provider<Context> contextProvider;

  public DigitalArticleSmallBannerController_Factory(Provider<FeatureConfig> featureConfigProvider,
      Provider<UserPreferences> userPrefsProvider, Provider<Context> contextProvider) {
    this.featureConfigProvider = featureConfigProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DigitalArticleSmallBannerController get() {
    // Arguments go in the constructor's order: feature config, user preferences, context. This
    // differs from InAppReadingSmallBannerController_Factory, which takes user preferences first.
    return newInstance(featureConfigProvider.get(), userPrefsProvider.get(), contextProvider.get());
  }

  public static DigitalArticleSmallBannerController_Factory create(
      Provider<FeatureConfig> featureConfigProvider, Provider<UserPreferences> userPrefsProvider,
      Provider<Context> contextProvider) {
    return new DigitalArticleSmallBannerController_Factory(featureConfigProvider, userPrefsProvider, contextProvider);
  }

  public static DigitalArticleSmallBannerController newInstance(FeatureConfig featureConfig,
      UserPreferences userPrefs, Context context) {
    return new DigitalArticleSmallBannerController(featureConfig, userPrefs, context);
  }
}
