/*
 * Builds InAppReadingSmallBannerController objects from user preferences, a feature config, an
 * IsMandantFeatureFlagEnabledUseCase and an Android context. The factory keeps one provider per
 * dependency. get() draws a value from each and passes the four to newInstance, which calls the
 * constructor, so each get() yields a new controller. create wraps four providers in a factory,
 * and newInstance serves callers that already hold the values.
 */
package eu.alvilio.ui.infobanner;

import android.content.Context;

import dagger.internal.Factory;

import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.UserPreferences;

import javax.inject.Provider;

public final class InAppReadingSmallBannerController_Factory implements Factory<InAppReadingSmallBannerController> {
  private final Provider<UserPreferences> userPrefsProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider;

  private final Provider<Context> contextProvider;

  public InAppReadingSmallBannerController_Factory(Provider<UserPreferences> userPrefsProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider,
      Provider<Context> contextProvider) {
    this.userPrefsProvider = userPrefsProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.isMandantFeatureFlagEnabledUseCaseProvider = isMandantFeatureFlagEnabledUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public InAppReadingSmallBannerController get() {
    // Providers are read in field order (user preferences, feature config, use case, context),
    // which matches the constructor's parameter order. Because get() is called on each provider at
    // every call, the controller receives whatever each binding yields at that moment.
    return newInstance(userPrefsProvider.get(), featureConfigProvider.get(), isMandantFeatureFlagEnabledUseCaseProvider.get(), contextProvider.get());
  }

  public static InAppReadingSmallBannerController_Factory create(
      Provider<UserPreferences> userPrefsProvider, Provider<FeatureConfig> featureConfigProvider,
      Provider<IsMandantFeatureFlagEnabledUseCase> isMandantFeatureFlagEnabledUseCaseProvider,
      Provider<Context> contextProvider) {
    return new InAppReadingSmallBannerController_Factory(userPrefsProvider, featureConfigProvider, isMandantFeatureFlagEnabledUseCaseProvider, contextProvider);
  }

  public static InAppReadingSmallBannerController newInstance(UserPreferences userPrefs,
      FeatureConfig featureConfig,
      IsMandantFeatureFlagEnabledUseCase isMandantFeatureFlagEnabledUseCase, Context context) {
    return new InAppReadingSmallBannerController(userPrefs, featureConfig, isMandantFeatureFlagEnabledUseCase, context);
  }
}
