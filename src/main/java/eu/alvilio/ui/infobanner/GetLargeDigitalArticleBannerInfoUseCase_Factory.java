/*
 * Builds GetLargeDigitalArticleBannerInfoUseCase objects from a feature config, user preferences,
 * an Android context and a Mandant. The factory keeps a provider for each of the four. get() draws
 * one value from every provider and passes them to newInstance, which calls the constructor, so
 * each get() yields a new use case object. create wraps four providers, and newInstance lets
 * callers supply ready values instead.
 */
package eu.alvilio.ui.infobanner;

import android.content.Context;

import dagger.internal.Factory;

import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.UserPreferences;

import javax.inject.Provider;

public final class GetLargeDigitalArticleBannerInfoUseCase_Factory implements Factory<GetLargeDigitalArticleBannerInfoUseCase> {
  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<UserPreferences> userPrefsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Mandant> mandantProvider;

  public GetLargeDigitalArticleBannerInfoUseCase_Factory(Provider<FeatureConfig> featureConfigProvider,
      Provider<UserPreferences> userPrefsProvider, Provider<Context> contextProvider,
      Provider<Mandant> mandantProvider) {
    this.featureConfigProvider = featureConfigProvider;
    this.userPrefsProvider = userPrefsProvider;
    this.contextProvider = contextProvider;
    this.mandantProvider = mandantProvider;
  }

  @Override
  public GetLargeDigitalArticleBannerInfoUseCase get() {
    // The values must reach newInstance in the order featureConfig, userPrefs, context, mandant,
    // matching the constructor. All four providers are read again at every call.
    return newInstance(featureConfigProvider.get(), userPrefsProvider.get(), contextProvider.get(), mandantProvider.get());
  }

  public static GetLargeDigitalArticleBannerInfoUseCase_Factory create(
      Provider<FeatureConfig> featureConfigProvider, Provider<UserPreferences> userPrefsProvider,
      Provider<Context> contextProvider, Provider<Mandant> mandantProvider) {
    return new GetLargeDigitalArticleBannerInfoUseCase_Factory(featureConfigProvider, userPrefsProvider, contextProvider, mandantProvider);
  }

  public static GetLargeDigitalArticleBannerInfoUseCase newInstance(FeatureConfig featureConfig,
      UserPreferences userPrefs, Context context, Mandant mandant) {
    return new GetLargeDigitalArticleBannerInfoUseCase(featureConfig, userPrefs, context, mandant);
  }
}
