/*
 * Builds DefaultCallbackHandler instances for Dagger from eighteen providers. The constructor and
 * create() only store the providers and resolve nothing. get() asks every provider for a value in
 * parameter order and passes the results to newInstance. newInstance is the one place that calls
 * the DefaultCallbackHandler constructor, so the constructor, create() and newInstance must all
 * list the dependencies in the same order.
 */
package eu.alvilio.app.ui.activities.web.callback;

import android.content.Context;

import eu.alvilio.domain.interactor.CompletableUseCase;
import eu.alvilio.domain.interactor.article.GetArticleUseCase;
import eu.alvilio.domain.interactor.article.GetArticlesUseCase;
import eu.alvilio.domain.interactor.auth.LoginUseCase;
import eu.alvilio.domain.interactor.bookseller.DeleteFenleToUseCase;
import eu.alvilio.domain.interactor.bookseller.InsertFavoriteBooksellerUseCase;
import eu.alvilio.domain.interactor.cart.CreateAnonymousCartUseCase;
import eu.alvilio.domain.interactor.cart.UpdateCartAfterCheckoutUseCase;
import eu.alvilio.domain.interactor.generic.DownloadFileUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.ClearTemporaryStoreUseCase;
import eu.alvilio.domain.interactor.storeinfo.favorite.LoadFavoriteStoreUseCase;
import eu.alvilio.domain.interactor.tracking.ClearTrackingListNamesUseCase;
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor;
import eu.alvilio.domain.model.Mandant;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

/**
 * Because it implements Dagger's Factory, this class can serve wherever a
 * Provider<DefaultCallbackHandler> is expected. It keeps no built instance, so every get() returns
 * a newly constructed handler rather than a shared one.
 */
public final class DefaultCallbackHandler_Factory implements Factory<DefaultCallbackHandler> {
  private final Provider<DownloadFileUseCase> downloadFileUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  /**
   * This field has exactly the same type as syncCartUseCaseProvider, so the compiler cannot tell
   * the two apart. Only their position in each argument list keeps the wishlist sync and the cart
   * sync from being swapped, and swapping them would still compile.
   */
  private final Provider<CompletableUseCase<Map<String, String>>> syncWishlistUseCaseProvider;

  private final Provider<CompletableUseCase<Map<String, String>>> syncCartUseCaseProvider;

  private final Provider<WishlistInteractor> wishlistInteractorProvider;

  private final Provider<CreateAnonymousCartUseCase> createAnonymousCartUseCaseProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  /**
   * The Android Context is requested on every get() like the other dependencies, so the handler
   * receives whatever Context the provider returns at that moment.
   */
  private final Provider<Context> contextProvider;

  private final Provider<UpdateCartAfterCheckoutUseCase> updateCartAfterCheckoutUseCaseProvider;

  private final Provider<ClearTrackingListNamesUseCase> clearTrackingListNamesUseCaseProvider;

  /**
   * The type differs from getArticleByMatNrUseCaseProvider (GetArticlesUseCase versus
   * GetArticleUseCase), so passing one in the other's place is a compile error, unlike the two
   * sync providers.
   */
  private final Provider<GetArticlesUseCase> getArticlesByMatNrUseCaseProvider;

  private final Provider<GetArticleUseCase> getArticleByMatNrUseCaseProvider;

  private final Provider<CrashlyticsWrapper> crashlyticsWrapperProvider;

  private final Provider<InsertFavoriteBooksellerUseCase> insertBooksellerProvider;

  /**
   * The type is DeleteFenleToUseCase, and the value reaches the handler as the
   * deleteBooksellerUseCase argument of newInstance.
   */
  private final Provider<DeleteFenleToUseCase> deleteBooksellerProvider;

  private final Provider<LoadFavoriteStoreUseCase> loadFavoriteStoreUseCaseProvider;

  private final Provider<ClearTemporaryStoreUseCase> clearTemporaryStoreUseCaseProvider;

  /**
   * The Mandant is resolved at get() time like the rest, so a handler built later sees the value
   * the provider returns then.
   */
  private final Provider<Mandant> mandantProvider;

  /**
   * The constructor calls get() on none of the providers, which lets the object graph be wired
   * before any dependency exists. No provider is checked for null here, so a null one fails only
   * when get() dereferences it.
   */
  public DefaultCallbackHandler_Factory(Provider<DownloadFileUseCase> downloadFileUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CompletableUseCase<Map<String, String>>> syncWishlistUseCaseProvider,
      Provider<CompletableUseCase<Map<String, String>>> syncCartUseCaseProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<CreateAnonymousCartUseCase> createAnonymousCartUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider, Provider<Context> contextProvider,
      Provider<UpdateCartAfterCheckoutUseCase> updateCartAfterCheckoutUseCaseProvider,
      Provider<ClearTrackingListNamesUseCase> clearTrackingListNamesUseCaseProvider,
      Provider<GetArticlesUseCase> getArticlesByMatNrUseCaseProvider,
      Provider<GetArticleUseCase> getArticleByMatNrUseCaseProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider,
      Provider<InsertFavoriteBooksellerUseCase> insertBooksellerProvider,
      Provider<DeleteFenleToUseCase> deleteBooksellerProvider,
      Provider<LoadFavoriteStoreUseCase> loadFavoriteStoreUseCaseProvider,
      Provider<ClearTemporaryStoreUseCase> clearTemporaryStoreUseCaseProvider,
      Provider<Mandant> mandantProvider) {
    this.downloadFileUseCaseProvider = downloadFileUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.syncWishlistUseCaseProvider = syncWishlistUseCaseProvider;
    this.syncCartUseCaseProvider = syncCartUseCaseProvider;
    this.wishlistInteractorProvider = wishlistInteractorProvider;
    this.createAnonymousCartUseCaseProvider = createAnonymousCartUseCaseProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
    this.contextProvider = contextProvider;
    this.updateCartAfterCheckoutUseCaseProvider = updateCartAfterCheckoutUseCaseProvider;
    this.clearTrackingListNamesUseCaseProvider = clearTrackingListNamesUseCaseProvider;
    this.getArticlesByMatNrUseCaseProvider = getArticlesByMatNrUseCaseProvider;
    this.getArticleByMatNrUseCaseProvider = getArticleByMatNrUseCaseProvider;
    this.crashlyticsWrapperProvider = crashlyticsWrapperProvider;
    this.insertBooksellerProvider = insertBooksellerProvider;
    this.deleteBooksellerProvider = deleteBooksellerProvider;
    this.loadFavoriteStoreUseCaseProvider = loadFavoriteStoreUseCaseProvider;
    this.clearTemporaryStoreUseCaseProvider = clearTemporaryStoreUseCaseProvider;
    this.mandantProvider = mandantProvider;
  }

  @Override
  public DefaultCallbackHandler get() {
    // Java evaluates these arguments left to right, so the providers are called in field order,
    // starting with the download use case. If any provider throws, the later ones are never called
    // and no handler is built.
    return newInstance(downloadFileUseCaseProvider.get(), loginUseCaseProvider.get(), syncWishlistUseCaseProvider.get(), syncCartUseCaseProvider.get(), wishlistInteractorProvider.get(), createAnonymousCartUseCaseProvider.get(), trackingFacadeProvider.get(), contextProvider.get(), updateCartAfterCheckoutUseCaseProvider.get(), clearTrackingListNamesUseCaseProvider.get(), getArticlesByMatNrUseCaseProvider.get(), getArticleByMatNrUseCaseProvider.get(), crashlyticsWrapperProvider.get(), insertBooksellerProvider.get(), deleteBooksellerProvider.get(), loadFavoriteStoreUseCaseProvider.get(), clearTemporaryStoreUseCaseProvider.get(), mandantProvider.get());
  }

  /**
   * This static entry point returns a new factory on each call and stores the same providers, with
   * no checks beyond those in the constructor.
   */
  public static DefaultCallbackHandler_Factory create(
      Provider<DownloadFileUseCase> downloadFileUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<CompletableUseCase<Map<String, String>>> syncWishlistUseCaseProvider,
      Provider<CompletableUseCase<Map<String, String>>> syncCartUseCaseProvider,
      Provider<WishlistInteractor> wishlistInteractorProvider,
      Provider<CreateAnonymousCartUseCase> createAnonymousCartUseCaseProvider,
      Provider<TrackingFacade> trackingFacadeProvider, Provider<Context> contextProvider,
      Provider<UpdateCartAfterCheckoutUseCase> updateCartAfterCheckoutUseCaseProvider,
      Provider<ClearTrackingListNamesUseCase> clearTrackingListNamesUseCaseProvider,
      Provider<GetArticlesUseCase> getArticlesByMatNrUseCaseProvider,
      Provider<GetArticleUseCase> getArticleByMatNrUseCaseProvider,
      Provider<CrashlyticsWrapper> crashlyticsWrapperProvider,
      Provider<InsertFavoriteBooksellerUseCase> insertBooksellerProvider,
      Provider<DeleteFenleToUseCase> deleteBooksellerProvider,
      Provider<LoadFavoriteStoreUseCase> loadFavoriteStoreUseCaseProvider,
      Provider<ClearTemporaryStoreUseCase> clearTemporaryStoreUseCaseProvider,
      Provider<Mandant> mandantProvider) {
    return new DefaultCallbackHandler_Factory(downloadFileUseCaseProvider, loginUseCaseProvider, syncWishlistUseCaseProvider, syncCartUseCaseProvider, wishlistInteractorProvider, createAnonymousCartUseCaseProvider, trackingFacadeProvider, contextProvider, updateCartAfterCheckoutUseCaseProvider, clearTrackingListNamesUseCaseProvider, getArticlesByMatNrUseCaseProvider, getArticleByMatNrUseCaseProvider, crashlyticsWrapperProvider, insertBooksellerProvider, deleteBooksellerProvider, loadFavoriteStoreUseCaseProvider, clearTemporaryStoreUseCaseProvider, mandantProvider);
  }

  /**
   * This method builds the handler from values that are already resolved and bypasses the
   * providers, so code that holds the dependencies can call it directly. Because get() goes
   * through here, the constructor call exists in one place only.
   */
  public static DefaultCallbackHandler newInstance(DownloadFileUseCase downloadFileUseCase,
      LoginUseCase loginUseCase,
      CompletableUseCase<Map<String, String>> syncWishlistUseCase,
      CompletableUseCase<Map<String, String>> syncCartUseCase,
      WishlistInteractor wishlistInteractor, CreateAnonymousCartUseCase createAnonymousCartUseCase,
      TrackingFacade trackingFacade, Context context,
      UpdateCartAfterCheckoutUseCase updateCartAfterCheckoutUseCase,
      ClearTrackingListNamesUseCase clearTrackingListNamesUseCase,
      GetArticlesUseCase getArticlesByMatNrUseCase, GetArticleUseCase getArticleByMatNrUseCase,
      CrashlyticsWrapper crashlyticsWrapper,
      InsertFavoriteBooksellerUseCase insertBooksellerUseCase,
      DeleteFenleToUseCase deleteBooksellerUseCase,
      LoadFavoriteStoreUseCase loadFavoriteStoreUseCase,
      ClearTemporaryStoreUseCase clearTemporaryStoreUseCase, Mandant mandant) {
    // Arguments pass through unchanged in parameter order. The two Map-typed sync use cases must
    // keep this order, since reversing them still type-checks.
    return new DefaultCallbackHandler(downloadFileUseCase, loginUseCase, syncWishlistUseCase, syncCartUseCase, wishlistInteractor, createAnonymousCartUseCase, trackingFacade, context, updateCartAfterCheckoutUseCase, clearTrackingListNamesUseCase, getArticlesByMatNrUseCase, getArticleByMatNrUseCase, crashlyticsWrapper, insertBooksellerUseCase, deleteBooksellerUseCase, loadFavoriteStoreUseCase, clearTemporaryStoreUseCase, mandant);
  }
}
