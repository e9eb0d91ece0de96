/*
 * Builds ArticleDetailNavigator objects from thirteen dependencies: the Fragment, five openers
 * from this feature's own subpackages and seven opener types from the shared
 * eu.alvilio.ui.navigation package. The constructor only stores one Provider per dependency. get
 * resolves all of them and passes the values to newInstance, which calls the navigator's
 * constructor. create is the static entry point that wraps the constructor, and a caller that
 * already holds resolved values can use newInstance on its own.
 */
package eu.alvilio.adp.ui;

import androidx.fragment.app.Fragment;

import eu.alvilio.adp.ui.booksellerreview.allreviews.AllBooksellerReviewsOpener;
import eu.alvilio.adp.ui.customerreview.common.edit.ReviewRatingEditorOpener;
import eu.alvilio.adp.ui.customerreview.reviewsscreen.AllCustomerReviewsOpener;
import eu.alvilio.adp.ui.gallery.fullscreen.ImageGalleryOpener;
import eu.alvilio.adp.ui.reportreview.ReportReviewSheetOpener;
import eu.alvilio.ui.navigation.AdpOpenerInterface;
import eu.alvilio.ui.navigation.AlternativeBillingInformationOpenerInterface;
import eu.alvilio.ui.navigation.ArticleResultListOpenerInterface;
import eu.alvilio.ui.navigation.BooksellerProfileOpenerInterface;
import eu.alvilio.ui.navigation.ShareArticleOpenerInterface;
import eu.alvilio.ui.navigation.StoreSelectorDialogOpenerInterface;
import eu.alvilio.ui.navigation.WebViewOpenerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implementing Dagger's Factory, which extends Provider, lets a component use this wherever a
 * Provider of ArticleDetailNavigator is expected.
 */
public final class ArticleDetailNavigator_Factory implements Factory<ArticleDetailNavigator> {
  /**
   * The navigator is handed a Fragment, so this factory can only be used in a graph where a
   * Fragment binding is available.
   */
  private final Provider<Fragment> fragmentProvider;

  /**
   * Each remaining field is also a Provider rather than a resolved value, so building the factory
   * fetches nothing; values are only obtained inside get.
   */
  private final Provider<ReviewRatingEditorOpener> reviewRatingEditorOpenerProvider;

  private final Provider<AllCustomerReviewsOpener> allCustomerReviewsOpenerProvider;

  private final Provider<AllBooksellerReviewsOpener> allBooksellerReviewsOpenerProvider;

  private final Provider<BooksellerProfileOpenerInterface> booksellerProfileOpenerInterfaceProvider;

  private final Provider<AdpOpenerInterface> adpOpenerInterfaceProvider;

  private final Provider<ReportReviewSheetOpener> reportReviewSheetOpenerProvider;

  private final Provider<WebViewOpenerInterface> webViewOpenerInterfaceProvider;

  private final Provider<ArticleResultListOpenerInterface> articleResultListOpenerInterfaceProvider;

  private final Provider<ImageGalleryOpener> imageGalleryOpenerProvider;

  private final Provider<StoreSelectorDialogOpenerInterface> storeSelectorDialogOpenerInterfaceProvider;

  private final Provider<ShareArticleOpenerInterface> shareArticleOpenerInterfaceProvider;

  private final Provider<AlternativeBillingInformationOpenerInterface> alternativeBillingInformationOpenerInterfaceProvider;

  /**
   * Stores the providers without calling them, so constructing the factory has no effect on them,
   * and a failing provider shows up only when get is called.
   */
  public ArticleDetailNavigator_Factory(Provider<Fragment> fragmentProvider,
      Provider<ReviewRatingEditorOpener> reviewRatingEditorOpenerProvider,
      Provider<AllCustomerReviewsOpener> allCustomerReviewsOpenerProvider,
      Provider<AllBooksellerReviewsOpener> allBooksellerReviewsOpenerProvider,
      Provider<BooksellerProfileOpenerInterface> booksellerProfileOpenerInterfaceProvider,
      Provider<AdpOpenerInterface> adpOpenerInterfaceProvider,
      Provider<ReportReviewSheetOpener> reportReviewSheetOpenerProvider,
      Provider<WebViewOpenerInterface> webViewOpenerInterfaceProvider,
      Provider<ArticleResultListOpenerInterface> articleResultListOpenerInterfaceProvider,
      Provider<ImageGalleryOpener> imageGalleryOpenerProvider,
      Provider<StoreSelectorDialogOpenerInterface> storeSelectorDialogOpenerInterfaceProvider,
      Provider<ShareArticleOpenerInterface> shareArticleOpenerInterfaceProvider,
      Provider<AlternativeBillingInformationOpenerInterface> alternativeBillingInformationOpenerInterfaceProvider) {
    // A null provider is stored as is and fails with a NullPointerException only when get first
    // calls it.
    this.fragmentProvider = fragmentProvider;
    this.reviewRatingEditorOpenerProvider = reviewRatingEditorOpenerProvider;
    this.allCustomerReviewsOpenerProvider = allCustomerReviewsOpenerProvider;
    this.allBooksellerReviewsOpenerProvider = allBooksellerReviewsOpenerProvider;
    this.booksellerProfileOpenerInterfaceProvider = booksellerProfileOpenerInterfaceProvider;
    this.adpOpenerInterfaceProvider = adpOpenerInterfaceProvider;
    this.reportReviewSheetOpenerProvider = reportReviewSheetOpenerProvider;
    this.webViewOpenerInterfaceProvider = webViewOpenerInterfaceProvider;
    this.articleResultListOpenerInterfaceProvider = articleResultListOpenerInterfaceProvider;
    this.imageGalleryOpenerProvider = imageGalleryOpenerProvider;
    this.storeSelectorDialogOpenerInterfaceProvider = storeSelectorDialogOpenerInterfaceProvider;
    this.shareArticleOpenerInterfaceProvider = shareArticleOpenerInterfaceProvider;
    this.alternativeBillingInformationOpenerInterfaceProvider = alternativeBillingInformationOpenerInterfaceProvider;
  }

  /**
   * Every call resolves all thirteen providers and goes through newInstance, which always uses
   * new, so each call returns a separate ArticleDetailNavigator; this class keeps no instance
   * between calls.
   */
  @Override
  public ArticleDetailNavigator get() {
    // Providers are called left to right in parameter order, fragment first and alternative
    // billing information last. If one throws, the ones before it have already been called and no
    // navigator is made.
    return newInstance(fragmentProvider.get(), reviewRatingEditorOpenerProvider.get(), allCustomerReviewsOpenerProvider.get(), allBooksellerReviewsOpenerProvider.get(), booksellerProfileOpenerInterfaceProvider.get(), adpOpenerInterfaceProvider.get(), reportReviewSheetOpenerProvider.get(), webViewOpenerInterfaceProvider.get(), articleResultListOpenerInterfaceProvider.get(), imageGalleryOpenerProvider.get(), storeSelectorDialogOpenerInterfaceProvider.get(), shareArticleOpenerInterfaceProvider.get(), alternativeBillingInformationOpenerInterfaceProvider.get());
  }

  /**
   * Static factory method that returns a new factory around the same thirteen providers; it does
   * not call any of them.
   */
  public static ArticleDetailNavigator_Factory create(Provider<Fragment> fragmentProvider,
      Provider<ReviewRatingEditorOpener> reviewRatingEditorOpenerProvider,
      Provider<AllCustomerReviewsOpener> allCustomerReviewsOpenerProvider,
      Provider<AllBooksellerReviewsOpener> allBooksellerReviewsOpenerProvider,
      Provider<BooksellerProfileOpenerInterface> booksellerProfileOpenerInterfaceProvider,
      Provider<AdpOpenerInterface> adpOpenerInterfaceProvider,
      Provider<ReportReviewSheetOpener> reportReviewSheetOpenerProvider,
      Provider<WebViewOpenerInterface> webViewOpenerInterfaceProvider,
      Provider<ArticleResultListOpenerInterface> articleResultListOpenerInterfaceProvider,
      Provider<ImageGalleryOpener> imageGalleryOpenerProvider,
      Provider<StoreSelectorDialogOpenerInterface> storeSelectorDialogOpenerInterfaceProvider,
      Provider<ShareArticleOpenerInterface> shareArticleOpenerInterfaceProvider,
      Provider<AlternativeBillingInformationOpenerInterface> alternativeBillingInformationOpenerInterfaceProvider) {
    // Passes the providers through unchanged, in the order the constructor declares them.
    return new ArticleDetailNavigator_Factory(fragmentProvider, reviewRatingEditorOpenerProvider, allCustomerReviewsOpenerProvider, allBooksellerReviewsOpenerProvider, booksellerProfileOpenerInterfaceProvider, adpOpenerInterfaceProvider, reportReviewSheetOpenerProvider, webViewOpenerInterfaceProvider, articleResultListOpenerInterfaceProvider, imageGalleryOpenerProvider, storeSelectorDialogOpenerInterfaceProvider, shareArticleOpenerInterfaceProvider, alternativeBillingInformationOpenerInterfaceProvider);
  }

  /**
   * Builds a navigator straight from already resolved values, bypassing the providers. get also
   * goes through here, so both paths construct navigators the same way.
   */
  public static ArticleDetailNavigator newInstance(Fragment fragment,
      ReviewRatingEditorOpener reviewRatingEditorOpener,
      AllCustomerReviewsOpener allCustomerReviewsOpener,
      AllBooksellerReviewsOpener allBooksellerReviewsOpener,
      BooksellerProfileOpenerInterface booksellerProfileOpenerInterface,
      AdpOpenerInterface adpOpenerInterface, ReportReviewSheetOpener reportReviewSheetOpener,
      WebViewOpenerInterface webViewOpenerInterface,
      ArticleResultListOpenerInterface articleResultListOpenerInterface,
      ImageGalleryOpener imageGalleryOpener,
      StoreSelectorDialogOpenerInterface storeSelectorDialogOpenerInterface,
      ShareArticleOpenerInterface shareArticleOpenerInterface,
      AlternativeBillingInformationOpenerInterface alternativeBillingInformationOpenerInterface) {
    // Parameters reach the ArticleDetailNavigator constructor in the exact order received. Any
    // change to that constructor's parameters needs the same change here, in create, in get and in
    // the fields.
    return new ArticleDetailNavigator(fragment, reviewRatingEditorOpener, allCustomerReviewsOpener, allBooksellerReviewsOpener, booksellerProfileOpenerInterface, adpOpenerInterface, reportReviewSheetOpener, webViewOpenerInterface, articleResultListOpenerInterface, imageGalleryOpener, storeSelectorDialogOpenerInterface, shareArticleOpenerInterface, alternativeBillingInformationOpenerInterface);
  }
}
