/*
 * Creates PurchasableIndicatorMapper objects, each built around a FeatureConfig taken from the
 * provider given at construction. get asks that provider for a value on every call and passes it
 * to newInstance. newInstance can also be called directly when a FeatureConfig is already in hand,
 * bypassing the provider.
 */
package eu.alvilio.ui.mapper;

import eu.alvilio.domain.repository.FeatureConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PurchasableIndicatorMapper_Factory implements Factory<PurchasableIndicatorMapper> {
  private final Provider<FeatureConfig> featureConfigProvider;

  public PurchasableIndicatorMapper_Factory(Provider<FeatureConfig> featureConfigProvider) {
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public PurchasableIndicatorMapper get() {
    return newInstance(featureConfigProvider.get());
  }

  public static PurchasableIndicatorMapper_Factory create(
      Provider<FeatureConfig> featureConfigProvider) {
    return new PurchasableIndicatorMapper_Factory(featureConfigProvider);
  }

  public static PurchasableIndicatorMapper newInstance(FeatureConfig featureConfig) {
    return new PurchasableIndicatorMapper(featureConfig);
  }
}
