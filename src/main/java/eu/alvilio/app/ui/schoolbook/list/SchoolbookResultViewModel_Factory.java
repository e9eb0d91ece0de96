/*
 * Creates SchoolbookResultViewModel from two kinds of input: five collaborators drawn from
 * providers, and a SavedStateHandle that the caller supplies at creation time. get(handle)
 * resolves the providers on each call and passes everything to newInstance, which calls the view
 * model's constructor. Instances of this class are reached through
 * SchoolbookResultViewModel_Factory_Impl rather than the usual Factory interface.
 */
package eu.alvilio.app.ui.schoolbook.list;

import androidx.lifecycle.SavedStateHandle;

import eu.alvilio.domain.interactor.article.GetArticlesUseCase;
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.tracking.TrackingFacade;

import javax.inject.Provider;

/**
 * This class does not implement Factory, because its get needs a per-request SavedStateHandle that
 * the dependency graph cannot supply.
 */
public final class SchoolbookResultViewModel_Factory {
  private final Provider<GetArticlesUseCase> getArticleListProvider;

  private final Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  private final Provider<SchoolbookArticleMapper> schoolbookArticleMapperProvider;

  private final Provider<WishlistInteractor> wishlistInteractorProvider;

  public SchoolbookResultViewModel_Factory(
      Provider<GetArticlesUseCase> getArticleListProvider,
      Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<SchoolbookArticleMapper> schoolbookArticleMapperProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider) {
    this.getArticleListProvider = getArticleListProvider;
    this.addArticleListToCartUseCaseProvider = addArticleListToCartUseCaseProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.schoolbookArticleMapperProvider = schoolbookArticleMapperProvider;
    this.wishlistInteractorProvider = wishlistInteractorProvider;
  }

  /**
   * The same handle passed here becomes the view model's saved state, and the five collaborators
   * are resolved fresh from their providers on every call.
   */
  public SchoolbookResultViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(getArticleListProvider.get(), addArticleListToCartUseCaseProvider.get(), trackingFacadeProvider.get(), schoolbookArticleMapperProvider.get(), wishlistInteractorProvider.get(), savedStateHandle);
  }

  public static SchoolbookResultViewModel_Factory create(
      Provider<GetArticlesUseCase> getArticleListProvider,
      Provider<AddArticleListToCartUseCase> addArticleListToCartUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider,
      Provider<SchoolbookArticleMapper> schoolbookArticleMapperProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider) {
    return new SchoolbookResultViewModel_Factory(getArticleListProvider, addArticleListToCartUseCaseProvider, trackingFacadeProvider, schoolbookArticleMapperProvider, wishlistInteractorProvider);
  }

  /**
   * The saved-state handle goes last, after the five collaborators, in the constructor's own
   * order.
   */
  public static SchoolbookResultViewModel newInstance(GetArticlesUseCase getArticleList,
      AddArticleListToCartUseCase addArticleListToCartUseCase, TrackingFacade trackingFacade,
      SchoolbookArticleMapper schoolbookArticleMapper, WishlistInteractor wishlistInteractor,
      SavedStateHandle savedStateHandle) {
    return new SchoolbookResultViewModel(getArticleList, addArticleListToCartUseCase, trackingFacade, schoolbookArticleMapper, wishlistInteractor, savedStateHandle);
  }
}
