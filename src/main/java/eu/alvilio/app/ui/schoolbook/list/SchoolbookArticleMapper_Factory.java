/*
 * Builds SchoolbookArticleMapper from a UIArticleMapper and a WishlistInteractor. get() reads both
 * from their providers and forwards them to newInstance, which calls the mapper's constructor. The
 * static newInstance lets code that already holds both collaborators build a mapper without going
 * through providers.
 */
package eu.alvilio.app.ui.schoolbook.list;

import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.ui.mapper.UIArticleMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolbookArticleMapper_Factory implements Factory {
  private final Provider<UIArticleMapper> uiArticleMapperProvider;

  private final Provider<WishlistInteractor> wishlistInteractorProvider;

  public SchoolbookArticleMapper_Factory(Provider<UIArticleMapper> uiArticleMapperProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider) {
    this.uiArticleMapperProvider = uiArticleMapperProvider;
    this.wishlistInteractorProvider = wishlistInteractorProvider;
  }

  @Override
  public SchoolbookArticleMapper get() {
    // A new mapper is constructed on every call, even if the providers return the same
    // collaborators each time.
    return newInstance(uiArticleMapperProvider.get(), wishlistInteractorProvider.get());
  }

  public static SchoolbookArticleMapper_Factory create(
      Provider<UIArticleMapper> uiArticleMapperProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider) {
    return new SchoolbookArticleMapper_Factory(uiArticleMapperProvider, wishlistInteractorProvider);
  }

  public static SchoolbookArticleMapper newInstance(UIArticleMapper uiArticleMapper,
      WishlistInteractor wishlistInteractor) {
    // Arguments keep the constructor's order: the UI mapper comes first, then the wishlist
    // interactor.
    return new SchoolbookArticleMapper(uiArticleMapper, wishlistInteractor);
  }
}
