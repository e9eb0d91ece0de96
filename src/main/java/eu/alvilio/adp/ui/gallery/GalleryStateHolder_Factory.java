/*
 * Builds GalleryStateHolder instances that need a CoroutineScope supplied by the caller, alongside
 * five injected dependencies: a badge mapper and four wishlist use cases. This class does not
 * implement Factory, because its get takes the scope as an argument.
 * GalleryStateHolder_GalleryStateHolderFactory_Impl wraps it and forwards the scope from its own
 * create call. The providers are fixed at construction and resolved on every get, so each call
 * yields a new holder.
 */
package eu.alvilio.adp.ui.gallery;

import eu.alvilio.domain.interactor.wishlist.AddToWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.GetIsArticleOnWishlistUseCase;
import eu.alvilio.domain.interactor.wishlist.ObserveIsArticleOnWishListUseCase;
import eu.alvilio.domain.interactor.wishlist.RemoveFromWishlistUseCase;
import eu.alvilio.ui.mapper.BadgeMapper;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GalleryStateHolder_Factory {
  /**
   * The five provider fields match the constructor parameters that follow the scope, in the same
   * order.
   */
  private final Provider<BadgeMapper> badgeMapperProvider;

  private final Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider;

  private final Provider<RemoveFromWishlistUseCase> removeFromWishlistUseCaseProvider;

  private final Provider<GetIsArticleOnWishlistUseCase> getIsArticleOnWishlistUseCaseProvider;

  private final Provider<ObserveIsArticleOnWishListUseCase> observeIsArticleOnWishlistUseCaseProvider;

  public GalleryStateHolder_Factory(Provider<BadgeMapper> badgeMapperProvider,
      Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider,
      Provider<RemoveFromWishlistUseCase> removeFromWishlistUseCaseProvider,
      Provider<GetIsArticleOnWishlistUseCase> getIsArticleOnWishlistUseCaseProvider,
      Provider<ObserveIsArticleOnWishListUseCase> observeIsArticleOnWishlistUseCaseProvider) {
    this.badgeMapperProvider = badgeMapperProvider;
    this.addToWishlistUseCaseProvider = addToWishlistUseCaseProvider;
    this.removeFromWishlistUseCaseProvider = removeFromWishlistUseCaseProvider;
    this.getIsArticleOnWishlistUseCaseProvider = getIsArticleOnWishlistUseCaseProvider;
    this.observeIsArticleOnWishlistUseCaseProvider = observeIsArticleOnWishlistUseCaseProvider;
  }

  public static GalleryStateHolder_Factory create(Provider<BadgeMapper> badgeMapperProvider,
      Provider<AddToWishlistUseCase> addToWishlistUseCaseProvider,
      Provider<RemoveFromWishlistUseCase> removeFromWishlistUseCaseProvider,
      Provider<GetIsArticleOnWishlistUseCase> getIsArticleOnWishlistUseCaseProvider,
      Provider<ObserveIsArticleOnWishListUseCase> observeIsArticleOnWishlistUseCaseProvider) {
    return new GalleryStateHolder_Factory(badgeMapperProvider, addToWishlistUseCaseProvider, removeFromWishlistUseCaseProvider, getIsArticleOnWishlistUseCaseProvider, observeIsArticleOnWishlistUseCaseProvider);
  }

  /**
   * The scope comes first, ahead of the injected values; newInstance is the only path in this
   * class that calls the constructor.
   */
  public static GalleryStateHolder newInstance(CoroutineScope coroutineScope,
      BadgeMapper badgeMapper, AddToWishlistUseCase addToWishlistUseCase,
      RemoveFromWishlistUseCase removeFromWishlistUseCase,
      GetIsArticleOnWishlistUseCase getIsArticleOnWishlistUseCase,
      ObserveIsArticleOnWishListUseCase observeIsArticleOnWishlistUseCase) {
    return new GalleryStateHolder(coroutineScope, badgeMapper, addToWishlistUseCase, removeFromWishlistUseCase, getIsArticleOnWishlistUseCase, observeIsArticleOnWishlistUseCase);
  }

  /**
   * The scope is passed through unchanged, while each provider is resolved for every call in field
   * order. For example, two calls with the same scope still produce two separate holders that
   * share that scope.
   */
  public GalleryStateHolder get(CoroutineScope coroutineScope) {
    return newInstance(coroutineScope, badgeMapperProvider.get(), addToWishlistUseCaseProvider.get(), removeFromWishlistUseCaseProvider.get(), getIsArticleOnWishlistUseCaseProvider.get(), observeIsArticleOnWishlistUseCaseProvider.get());
  }
}
