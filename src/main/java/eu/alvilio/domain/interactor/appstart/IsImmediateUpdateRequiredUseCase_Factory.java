/*
 * Builds IsImmediateUpdateRequiredUseCase objects from a FeatureConfig and an AppInfoProvider,
 * each obtained from a stored provider when get is called. create and the constructor only store
 * the two providers, and newInstance builds the use case from ready instances.
 */
package eu.alvilio.domain.interactor.appstart;

import eu.alvilio.domain.provider.AppInfoProvider;
import eu.alvilio.domain.repository.FeatureConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IsImmediateUpdateRequiredUseCase_Factory
    implements Factory<IsImmediateUpdateRequiredUseCase> {
  private final Provider<FeatureConfig> featureConfigProvider;

  /**
   * This field is a javax Provider that yields an AppInfoProvider, not the AppInfoProvider itself;
   * get calls its get method to obtain one.
   */
  private final Provider<AppInfoProvider> appInfoProvider;

  public IsImmediateUpdateRequiredUseCase_Factory(Provider<FeatureConfig> featureConfigProvider,
      Provider<AppInfoProvider> appInfoProvider) {
    this.featureConfigProvider = featureConfigProvider;
    this.appInfoProvider = appInfoProvider;
  }

  @Override
  public IsImmediateUpdateRequiredUseCase get() {
    return newInstance(featureConfigProvider.get(), appInfoProvider.get());
  }

  public static IsImmediateUpdateRequiredUseCase_Factory create(
      Provider<FeatureConfig> featureConfigProvider, Provider<AppInfoProvider> appInfoProvider) {
    return new IsImmediateUpdateRequiredUseCase_Factory(featureConfigProvider, appInfoProvider);
  }

  public static IsImmediateUpdateRequiredUseCase newInstance(FeatureConfig featureConfig,
      AppInfoProvider appInfoProvider) {
    return new IsImmediateUpdateRequiredUseCase(featureConfig, appInfoProvider);
  }
}
