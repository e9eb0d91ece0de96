/*
 * Supplies InAppReadingTolinoSmallBannerController instances through Dagger's Factory interface.
 * The constructor or create() stores three providers: user preferences, feature configuration and
 * the Android context. Each get() call resolves all three and hands the results to newInstance(),
 * which calls the controller's constructor with them in the same order.
 */
package eu.alvilio.ui.infobanner;

import dagger.internal.Factory;

import android.content.Context;

import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.UserPreferences;

import javax.inject.Provider;

public final class InAppReadingTolinoSmallBannerController_Factory implements Factory<InAppReadingTolinoSmallBannerController> {
  private final Provider<UserPreferences> userPrefsProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<Context> contextProvider;

  @Override
  public InAppReadingTolinoSmallBannerController get() {
    // Each call asks all three providers again, so whether instances share dependencies depends on
    // how those providers are scoped.
    return newInstance(userPrefsProvider.get(), featureConfigProvider.get(), contextProvider.get());
  }

  public InAppReadingTolinoSmallBannerController_Factory(
      Provider<UserPreferences> userPrefsProvider, Provider<FeatureConfig> featureConfigProvider,
      Provider<Context> contextProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.contextProvider = contextProvider;
  }

  public static InAppReadingTolinoSmallBannerController_Factory create(
      Provider<UserPreferences> userPrefsProvider, Provider<FeatureConfig> featureConfigProvider,
      Provider<Context> contextProvider) {
    return new InAppReadingTolinoSmallBannerController_Factory(userPrefsProvider, featureConfigProvider, contextProvider);
  }

  /**
   * Argument order must match the controller constructor: preferences, then feature configuration,
   * then context. Callers that already hold these objects can use this method without building
   * providers.
   */
  public static InAppReadingTolinoSmallBannerController newInstance(UserPreferences userPrefs,
      FeatureConfig featureConfig, Context context) {
    return new InAppReadingTolinoSmallBannerController(userPrefs, featureConfig, context);
  }
}
