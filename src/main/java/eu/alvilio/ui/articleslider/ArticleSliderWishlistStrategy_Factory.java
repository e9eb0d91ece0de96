/*
 * Supplies ArticleSliderWishlistStrategy objects to the Dagger graph. Three providers, for the
 * wishlist interactor, the article mapper and the feature configuration, are stored. get()
 * resolves them and passes them in that order to newInstance, which calls the constructor.
 */
package eu.alvilio.ui.articleslider;

import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.ui.mapper.UIArticleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleSliderWishlistStrategy_Factory implements Factory<ArticleSliderWishlistStrategy> {
  private final Provider<WishlistInteractor> wishlistInteractorProvider;

  private final Provider<UIArticleMapper> uiArticleMapperProvider;

  private final Provider<FeatureConfig> featureConfigProvider;

  public ArticleSliderWishlistStrategy_Factory(
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<UIArticleMapper> uiArticleMapperProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    this.wishlistInteractorProvider = wishlistInteractorProvider;
    this.uiArticleMapperProvider = uiArticleMapperProvider;
    this.featureConfigProvider = featureConfigProvider;
  }

  @Override
  public ArticleSliderWishlistStrategy get() {
    // Every call resolves all three providers and builds a new strategy, and no provider is
    // touched before this point.
    return newInstance(wishlistInteractorProvider.get(), uiArticleMapperProvider.get(), featureConfigProvider.get());
  }

  public static ArticleSliderWishlistStrategy_Factory create(
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<UIArticleMapper> uiArticleMapperProvider,
      Provider<FeatureConfig> featureConfigProvider) {
    return new ArticleSliderWishlistStrategy_Factory(wishlistInteractorProvider, uiArticleMapperProvider, featureConfigProvider);
  }

  /**
   * Builds the strategy straight from given objects, skipping the providers, with the arguments in
   * constructor order.
   */
  public static ArticleSliderWishlistStrategy newInstance(
      WishlistInteractor wishlistInteractor, UIArticleMapper uiArticleMapper,
      FeatureConfig featureConfig) {
    return new ArticleSliderWishlistStrategy(wishlistInteractor, uiArticleMapper, featureConfig);
  }
}
