/*
 * Dagger factory that builds ArticleResultItemViewStateMapper from four dependencies: a UI article
 * mapper, the wishlist interactor, a purchasable-indicator mapper and a local feature-flag check.
 * The component holds one factory made by create, and each get call resolves every provider again
 * and passes the results to newInstance. newInstance is also the direct construction path for code
 * that already holds the dependencies. Whether those dependencies are shared or fresh on each call
 * is decided by the bound providers, not here.
 */
package eu.alvilio.app.ui.articleresultlist.common;

import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.ui.mapper.PurchasableIndicatorMapper;
import eu.alvilio.ui.mapper.UIArticleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleResultItemViewStateMapper_Factory implements Factory {
  private final Provider<UIArticleMapper> uiArticleMapperProvider;

  private final Provider<WishlistInteractor> wishlistInteractorProvider;

  private final Provider<PurchasableIndicatorMapper> purchasableIndicatorMapperProvider;

  private final Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider;

  public ArticleResultItemViewStateMapper_Factory(Provider<UIArticleMapper> uiArticleMapperProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<PurchasableIndicatorMapper> purchasableIndicatorMapperProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider) {
    this.uiArticleMapperProvider = uiArticleMapperProvider;
    this.wishlistInteractorProvider = wishlistInteractorProvider;
    this.purchasableIndicatorMapperProvider = purchasableIndicatorMapperProvider;
    this.isLocalFeatureFlagEnabledUseCaseProvider = isLocalFeatureFlagEnabledUseCaseProvider;
  }

  @Override
  public ArticleResultItemViewStateMapper get() {
    // Argument order must match the mapper's constructor; every call yields a new mapper.
    return newInstance(uiArticleMapperProvider.get(), wishlistInteractorProvider.get(), purchasableIndicatorMapperProvider.get(), isLocalFeatureFlagEnabledUseCaseProvider.get());
  }

  public static ArticleResultItemViewStateMapper_Factory create(
      Provider<UIArticleMapper> uiArticleMapperProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<PurchasableIndicatorMapper> purchasableIndicatorMapperProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider) {
    return new ArticleResultItemViewStateMapper_Factory(uiArticleMapperProvider, wishlistInteractorProvider, purchasableIndicatorMapperProvider, isLocalFeatureFlagEnabledUseCaseProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies ready instances.
   */
  public static ArticleResultItemViewStateMapper newInstance(UIArticleMapper uiArticleMapper,
      WishlistInteractor wishlistInteractor,
      PurchasableIndicatorMapper purchasableIndicatorMapper,
      IsLocalFeatureFlagEnabledUseCase isLocalFeatureFlagEnabledUseCase) {
    return new ArticleResultItemViewStateMapper(uiArticleMapper, wishlistInteractor, purchasableIndicatorMapper, isLocalFeatureFlagEnabledUseCase);
  }
}
