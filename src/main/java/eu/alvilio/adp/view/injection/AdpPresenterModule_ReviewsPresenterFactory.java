/*
 * Supplies ArticleReviewsPresenter to Dagger by handing three dependencies to reviewsPresenter on
 * the held AdpPresenterModule: the use case that loads bookseller and customer reviews, the opener
 * for the report-review sheet, and the tracking facade. The module builds the presenter itself, so
 * this class only gathers arguments. The providers are stored once, then read on each get(). The
 * static reviewsPresenter performs the module call and the null check, so both get() and direct
 * callers go through the same path.
 */
package eu.alvilio.adp.view.injection;

import eu.alvilio.adp.domain.review.usecase.GetBooksellerAndCustomerReviews;
import eu.alvilio.adp.ui.reportreview.ReportReviewSheetOpener;
import eu.alvilio.adp.view.reviews.ArticleReviewsPresenter;
import eu.alvilio.domain.tracking.TrackingFacade;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdpPresenterModule_ReviewsPresenterFactory   implements Factory<ArticleReviewsPresenter> {
  private final AdpPresenterModule module;

  private final Provider<GetBooksellerAndCustomerReviews> getReviewsUseCaseProvider;

  private final Provider<ReportReviewSheetOpener> reportReviewSheetOpenerProvider;

  private final Provider<TrackingFacade> trackingFacadeProvider;

  public AdpPresenterModule_ReviewsPresenterFactory(
      AdpPresenterModule module, Provider<GetBooksellerAndCustomerReviews> getReviewsUseCaseProvider, Provider<ReportReviewSheetOpener> reportReviewSheetOpenerProvider,
      Provider<TrackingFacade> trackingFacadeProvider) {
    this.module = module;
    this.getReviewsUseCaseProvider = getReviewsUseCaseProvider;
    this.reportReviewSheetOpenerProvider = reportReviewSheetOpenerProvider;
    this.trackingFacadeProvider = trackingFacadeProvider;
  }

  @Override public ArticleReviewsPresenter get() {
    // All three providers are read on each call in the order use case, sheet opener, tracking
    // facade, matching the parameter order of reviewsPresenter and of the module method.
    return reviewsPresenter(
        module, getReviewsUseCaseProvider.get(), reportReviewSheetOpenerProvider.get(), trackingFacadeProvider.get());
  }

  public static AdpPresenterModule_ReviewsPresenterFactory create(
      AdpPresenterModule module, Provider<GetBooksellerAndCustomerReviews> getReviewsUseCaseProvider,
      Provider<ReportReviewSheetOpener> reportReviewSheetOpenerProvider,
      Provider<TrackingFacade> trackingFacadeProvider) {
    return new AdpPresenterModule_ReviewsPresenterFactory(
        module, getReviewsUseCaseProvider, reportReviewSheetOpenerProvider, trackingFacadeProvider);
  }

  public static ArticleReviewsPresenter reviewsPresenter(AdpPresenterModule module,
      GetBooksellerAndCustomerReviews reviews, ReportReviewSheetOpener opener, TrackingFacade facade) {
    // checkNotNullFromProvides fails immediately if the module returns null, so a broken module
    // method shows up at injection time instead of as a later null dereference in the reviews
    // view.
    return Preconditions.checkNotNullFromProvides(module.reviewsPresenter(reviews, opener, facade));
  }
}
