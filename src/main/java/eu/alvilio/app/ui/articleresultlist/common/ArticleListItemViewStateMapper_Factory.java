/*
 * Supplies ArticleListItemViewStateMapper instances to Dagger from four dependencies: the UI
 * article mapper, the wishlist interactor, the feature config and the local-feature-flag use case.
 * The constructor only stores the four providers, and none is queried until get() runs. get() then
 * resolves them and hands them to the mapper's constructor in that fixed order. The static create
 * and newInstance helpers mirror the constructor and get(), for callers that wire the graph
 * themselves.
 */
package eu.alvilio.app.ui.articleresultlist.common;

import dagger.internal.Factory;

import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.ui.mapper.UIArticleMapper;

import javax.inject.Provider;

public final class ArticleListItemViewStateMapper_Factory implements Factory {
  private final Provider<UIArticleMapper> uiArticleMapperProvider;

  private final Provider<WishlistInteractor> wishlistInteractorProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  private final Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider;

  public ArticleListItemViewStateMapper_Factory(Provider<UIArticleMapper> uiArticleMapperProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider) {
    this.uiArticleMapperProvider = uiArticleMapperProvider;
    this.wishlistInteractorProvider = wishlistInteractorProvider;
    this.featureConfigProvider = featureConfigProvider;
    this.isLocalFeatureFlagEnabledUseCaseProvider = isLocalFeatureFlagEnabledUseCaseProvider;
  }

  /**
   * Every call asks all four providers again and constructs a new mapper, so any reuse has to come
   * from a scoped wrapper around this factory. The argument order must match the mapper
   * constructor's parameter order.
   */
  @Override
  public ArticleListItemViewStateMapper get() {
    return newInstance(uiArticleMapperProvider.get(), wishlistInteractorProvider.get(), featureConfigProvider.get(), isLocalFeatureFlagEnabledUseCaseProvider.get());
  }

  public static ArticleListItemViewStateMapper_Factory create(
      Provider<UIArticleMapper> uiArticleMapperProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<FeatureConfig> featureConfigProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider) {
    return new ArticleListItemViewStateMapper_Factory(uiArticleMapperProvider, wishlistInteractorProvider, featureConfigProvider, isLocalFeatureFlagEnabledUseCaseProvider);
  }

  /**
   * Takes already-resolved dependencies, so no provider lookup happens on this path.
   */
  public static ArticleListItemViewStateMapper newInstance(UIArticleMapper uiArticleMapper,
      WishlistInteractor wishlistInteractor, FeatureConfig featureConfig,
      IsLocalFeatureFlagEnabledUseCase isLocalFeatureFlagEnabledUseCase) {
    return new ArticleListItemViewStateMapper(uiArticleMapper, wishlistInteractor, featureConfig, isLocalFeatureFlagEnabledUseCase);
  }
}
