/*
 * Dagger module that supplies the article page's presenters and binds its page view. The image,
 * audio-sample and action presenters are built with no arguments, while the reviews presenter gets
 * its use case, report sheet opener and tracking facade from the graph. These methods carry no
 * scope annotation, so Dagger builds a new instance each time one is requested.
 */
package eu.alvilio.adp.view.injection

import dagger.Module
import dagger.Provides

import eu.alvilio.adp.AdpPageFragment
import eu.alvilio.adp.AdpPageView
import eu.alvilio.adp.domain.review.usecase.GetBooksellerAndCustomerReviews
import eu.alvilio.adp.ui.reportreview.ReportReviewSheetOpener
import eu.alvilio.adp.view.action.ArticleActionPresenter
import eu.alvilio.adp.view.audiosample.ArticleAudioSamplesPresenter
import eu.alvilio.adp.view.image.ArticleImagePresenter
import eu.alvilio.adp.view.reviews.ArticleReviewsPresenter
import eu.alvilio.domain.tracking.TrackingFacade

@Module
class AdpPresenterModule {

    @Provides
    fun imagePresenter() = ArticleImagePresenter()

    @Provides
    fun reviewsPresenter(
        getReviewsUseCase: GetBooksellerAndCustomerReviews,
        reportReviewSheetOpener: ReportReviewSheetOpener,
        trackingFacade: TrackingFacade,
    ) = ArticleReviewsPresenter(getReviewsUseCase, reportReviewSheetOpener, trackingFacade)

    @Provides
    fun audioSamplesPresenter() = ArticleAudioSamplesPresenter()

    @Provides
    fun actionPresenter() = ArticleActionPresenter()

    /**
     * Hands back the fragment itself as AdpPageView, so an AdpPageFragment must be available in
     * the graph that installs this module.
     */
    @Provides
    fun pageView(adpPageFragment: AdpPageFragment): AdpPageView = adpPageFragment
}
