/*
 * Supplies InspirationNavigator objects to Dagger from fourteen providers of opener objects. The
 * constructor, or the static create that wraps it, only stores the providers, and nothing is
 * resolved until get() runs. Each get() resolves all fourteen providers and passes the results to
 * newInstance, which calls the InspirationNavigator constructor, so every call returns a new
 * navigator. The same parameter order runs through the constructor, create, get and newInstance,
 * and a change to one must be made in all four.
 */
package eu.alvilio.app.ui.inspiration;

import eu.alvilio.app.ui.productline.ProductLineOpener;
import eu.alvilio.app.ui.searchsuggestion.SearchSuggestionOpener;
import eu.alvilio.app.ui.settings.bonuscard.BonusCardWebViewOpener;
import eu.alvilio.app.ui.settings.settings.MyAccountOpener;
import eu.alvilio.next.ui.NextOpener;
import eu.alvilio.ui.navigation.AdpOpenerInterface;
import eu.alvilio.ui.navigation.ArticleResultListOpenerInterface;
import eu.alvilio.ui.navigation.BooksellerProfileOpenerInterface;
import eu.alvilio.ui.navigation.BooksellerTipsOpenerInterface;
import eu.alvilio.ui.navigation.InAppReadingOpenerInterface;
import eu.alvilio.ui.navigation.LoginOpenerInterface;
import eu.alvilio.ui.navigation.SchoolbookOpenerInterface;
import eu.alvilio.ui.navigation.StorePaymentOpenerInterface;
import eu.alvilio.ui.navigation.WebViewOpenerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Dagger Factory, an instance can serve wherever a provider of InspirationNavigator is
 * expected. Nothing here caches the result, so each get() call hands out a separate navigator.
 */
public final class InspirationNavigator_Factory implements Factory<InspirationNavigator> {
  /**
   * Each field holds one provider and is never reassigned after the constructor. Some fields hold
   * interface types and others concrete opener classes such as MyAccountOpener, and get() treats
   * both alike. Whether two navigators share an opener instance depends only on what each provider
   * returns.
   */
  private final Provider<BooksellerTipsOpenerInterface> booksellerTipsOpenerProvider;

  private final Provider<ArticleResultListOpenerInterface> articleResultListOpenerProvider;

  private final Provider<SchoolbookOpenerInterface> schoolbookOpenerInterfaceProvider;

  private final Provider<StorePaymentOpenerInterface> storePaymentOpenerProvider;

  private final Provider<BooksellerProfileOpenerInterface> booksellerProfileOpenerProvider;

  private final Provider<MyAccountOpener> myAccountOpenerProvider;

  private final Provider<SearchSuggestionOpener> searchSuggestionOpenerProvider;

  private final Provider<AdpOpenerInterface> adpOpenerInterfaceProvider;

  private final Provider<NextOpener> nextOpenerProvider;

  private final Provider<InAppReadingOpenerInterface> inAppReadingOpenerProvider;

  private final Provider<ProductLineOpener> productLineOpenerProvider;

  private final Provider<WebViewOpenerInterface> webViewOpenerProvider;

  private final Provider<LoginOpenerInterface> loginOpenerProvider;

  private final Provider<BonusCardWebViewOpener> bonuscardOpenerProvider;

  /**
   * Stores the providers without calling them or checking for null, so a null provider surfaces
   * only later, as a NullPointerException from get(). The position of each argument fixes which
   * field it lands in.
   */
  public InspirationNavigator_Factory(
      Provider<BooksellerTipsOpenerInterface> booksellerTipsOpenerProvider,
      Provider<ArticleResultListOpenerInterface> articleResultListOpenerProvider,
      Provider<SchoolbookOpenerInterface> schoolbookOpenerInterfaceProvider,
      Provider<StorePaymentOpenerInterface> storePaymentOpenerProvider,
      Provider<BooksellerProfileOpenerInterface> booksellerProfileOpenerProvider,
      Provider<MyAccountOpener> myAccountOpenerProvider,
      Provider<SearchSuggestionOpener> searchSuggestionOpenerProvider,
      Provider<AdpOpenerInterface> adpOpenerInterfaceProvider,
      Provider<NextOpener> nextOpenerProvider,
      Provider<InAppReadingOpenerInterface> inAppReadingOpenerProvider,
      Provider<ProductLineOpener> productLineOpenerProvider,
      Provider<WebViewOpenerInterface> webViewOpenerProvider,
      Provider<LoginOpenerInterface> loginOpenerProvider,
      Provider<BonusCardWebViewOpener> bonuscardOpenerProvider) {
    this.booksellerTipsOpenerProvider = booksellerTipsOpenerProvider;
    this.articleResultListOpenerProvider = articleResultListOpenerProvider;
    this.schoolbookOpenerInterfaceProvider = schoolbookOpenerInterfaceProvider;
    this.storePaymentOpenerProvider = storePaymentOpenerProvider;
    this.booksellerProfileOpenerProvider = booksellerProfileOpenerProvider;
    this.myAccountOpenerProvider = myAccountOpenerProvider;
    this.searchSuggestionOpenerProvider = searchSuggestionOpenerProvider;
    this.adpOpenerInterfaceProvider = adpOpenerInterfaceProvider;
    this.nextOpenerProvider = nextOpenerProvider;
    this.inAppReadingOpenerProvider = inAppReadingOpenerProvider;
    this.productLineOpenerProvider = productLineOpenerProvider;
    this.webViewOpenerProvider = webViewOpenerProvider;
    this.loginOpenerProvider = loginOpenerProvider;
    this.bonuscardOpenerProvider = bonuscardOpenerProvider;
  }

  @Override
  public InspirationNavigator get() {
    // Java evaluates the arguments left to right, so the providers are resolved in field order,
    // from booksellerTipsOpenerProvider to bonuscardOpenerProvider. For example, if the fifth
    // provider throws, the last nine are never called and no navigator is built.
    return newInstance(booksellerTipsOpenerProvider.get(), articleResultListOpenerProvider.get(), schoolbookOpenerInterfaceProvider.get(), storePaymentOpenerProvider.get(), booksellerProfileOpenerProvider.get(), myAccountOpenerProvider.get(), searchSuggestionOpenerProvider.get(), adpOpenerInterfaceProvider.get(), nextOpenerProvider.get(), inAppReadingOpenerProvider.get(), productLineOpenerProvider.get(), webViewOpenerProvider.get(), loginOpenerProvider.get(), bonuscardOpenerProvider.get());
  }

  /**
   * Static shorthand for the constructor, taking the same fourteen providers in the same order. It
   * returns a new factory on each call and does not resolve any provider.
   */
  public static InspirationNavigator_Factory create(
      Provider<BooksellerTipsOpenerInterface> booksellerTipsOpenerProvider,
      Provider<ArticleResultListOpenerInterface> articleResultListOpenerProvider,
      Provider<SchoolbookOpenerInterface> schoolbookOpenerInterfaceProvider,
      Provider<StorePaymentOpenerInterface> storePaymentOpenerProvider,
      Provider<BooksellerProfileOpenerInterface> booksellerProfileOpenerProvider,
      Provider<MyAccountOpener> myAccountOpenerProvider,
      Provider<SearchSuggestionOpener> searchSuggestionOpenerProvider,
      Provider<AdpOpenerInterface> adpOpenerInterfaceProvider,
      Provider<NextOpener> nextOpenerProvider,
      Provider<InAppReadingOpenerInterface> inAppReadingOpenerProvider,
      Provider<ProductLineOpener> productLineOpenerProvider,
      Provider<WebViewOpenerInterface> webViewOpenerProvider,
      Provider<LoginOpenerInterface> loginOpenerProvider,
      Provider<BonusCardWebViewOpener> bonuscardOpenerProvider) {
    return new InspirationNavigator_Factory(booksellerTipsOpenerProvider, articleResultListOpenerProvider, schoolbookOpenerInterfaceProvider, storePaymentOpenerProvider, booksellerProfileOpenerProvider, myAccountOpenerProvider, searchSuggestionOpenerProvider, adpOpenerInterfaceProvider, nextOpenerProvider, inAppReadingOpenerProvider, productLineOpenerProvider, webViewOpenerProvider, loginOpenerProvider, bonuscardOpenerProvider);
  }

  /**
   * Builds a navigator from already resolved openers, so a caller that has the objects in hand can
   * skip the providers entirely. The short parameter names are used as they stand, and only their
   * position matters.
   */
  public static InspirationNavigator newInstance(BooksellerTipsOpenerInterface btoi,
      ArticleResultListOpenerInterface arloi, SchoolbookOpenerInterface soi,
      StorePaymentOpenerInterface spoi, BooksellerProfileOpenerInterface bpoi,
      MyAccountOpener myAccountOpener, SearchSuggestionOpener searchSuggestionOpener,
      AdpOpenerInterface aoi, NextOpener nextOpener, InAppReadingOpenerInterface iaroi,
      ProductLineOpener productLineOpener, WebViewOpenerInterface wvoi, LoginOpenerInterface loi,
      BonusCardWebViewOpener bonusCardWebViewOpener) {
    // Arguments are matched to the InspirationNavigator constructor by position only, so this
    // order has to follow that constructor's parameter list exactly.
    return new InspirationNavigator(btoi, arloi, soi, spoi, bpoi, myAccountOpener, searchSuggestionOpener, aoi, nextOpener, iaroi, productLineOpener, wvoi, loi, bonusCardWebViewOpener);
  }
}
