/*
 * Builds UIArticleMapper objects from three parts: a FeatureConfig, a BadgeMapper and a
 * UiPriceMapper, each drawn from its own provider. BadgeMapper and UiPriceMapper have no
 * dependencies of their own; their factories in this package build them with no arguments.
 */
package eu.alvilio.ui.mapper;

import eu.alvilio.domain.repository.FeatureConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UIArticleMapper_Factory implements Factory<UIArticleMapper> {
  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<BadgeMapper> badgeMapperProvider;

  private final Provider<UiPriceMapper> uiPriceMapperProvider;

  public UIArticleMapper_Factory(Provider<FeatureConfig> featureConfigProvider,
      Provider<BadgeMapper> badgeMapperProvider, Provider<UiPriceMapper> uiPriceMapperProvider) {
    this.featureConfigProvider = featureConfigProvider;
    this.badgeMapperProvider = badgeMapperProvider;
    this.uiPriceMapperProvider = uiPriceMapperProvider;
  }

  @Override
  public UIArticleMapper get() {
    // The three providers are read once per call in constructor order, so each new mapper receives
    // whatever instances those providers return at that moment.
    return newInstance(featureConfigProvider.get(), badgeMapperProvider.get(), uiPriceMapperProvider.get());
  }

  public static UIArticleMapper_Factory create(Provider<FeatureConfig> featureConfigProvider,
      Provider<BadgeMapper> badgeMapperProvider, Provider<UiPriceMapper> uiPriceMapperProvider) {
    return new UIArticleMapper_Factory(featureConfigProvider, badgeMapperProvider, uiPriceMapperProvider);
  }

  public static UIArticleMapper newInstance(FeatureConfig featureConfig, BadgeMapper badgeMapper,
      UiPriceMapper uiPriceMapper) {
    return new UIArticleMapper(featureConfig, badgeMapper, uiPriceMapper);
  }
}
