/*
 * Dagger factory that builds ArticleDetailToolbarStateHolder from two use cases, one that toggles
 * the wishlist and one that observes whether an article is on the wishlist. create() stores the
 * two providers, and get() draws one value from each in constructor order and hands them to
 * newInstance.
 */
package eu.alvilio.adp.ui.toolbar;

import eu.alvilio.domain.interactor.wishlist.ObserveIsArticleOnWishListUseCase;
import eu.alvilio.domain.interactor.wishlist.ToggleWishlistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleDetailToolbarStateHolder_Factory implements Factory<ArticleDetailToolbarStateHolder> {
  private final Provider<ToggleWishlistUseCase> toggleWishlistUseCaseProvider;

  private final Provider<ObserveIsArticleOnWishListUseCase> observeIsArticleOnWishlistUseCaseProvider;

  public ArticleDetailToolbarStateHolder_Factory(
      Provider<ToggleWishlistUseCase> toggleWishlistUseCaseProvider,
      Provider<ObserveIsArticleOnWishListUseCase> observeIsArticleOnWishlistUseCaseProvider) {
    this.toggleWishlistUseCaseProvider = toggleWishlistUseCaseProvider;
    this.observeIsArticleOnWishlistUseCaseProvider = observeIsArticleOnWishlistUseCaseProvider;
  }

  @Override
  public ArticleDetailToolbarStateHolder get() {
    // Fresh values are requested from both providers on every get(), so sharing depends on how the
    // providers are scoped.
    return newInstance(toggleWishlistUseCaseProvider.get(), observeIsArticleOnWishlistUseCaseProvider.get());
  }

  public static ArticleDetailToolbarStateHolder_Factory create(
      Provider<ToggleWishlistUseCase> toggleWishlistUseCaseProvider,
      Provider<ObserveIsArticleOnWishListUseCase> observeIsArticleOnWishlistUseCaseProvider) {
    return new ArticleDetailToolbarStateHolder_Factory(toggleWishlistUseCaseProvider, observeIsArticleOnWishlistUseCaseProvider);
  }

  /**
   * Can be called without providers, for example to build the holder by hand from explicit use
   * cases.
   */
  public static ArticleDetailToolbarStateHolder newInstance(ToggleWishlistUseCase twuc,
      ObserveIsArticleOnWishListUseCase isArticleOnWishlistUseCase) {
    return new ArticleDetailToolbarStateHolder(twuc, isArticleOnWishlistUseCase);
  }
}
