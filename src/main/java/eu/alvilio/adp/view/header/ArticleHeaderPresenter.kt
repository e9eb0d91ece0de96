/*
 * Drives an article header view. setView stores the view weakly, and then setArticleViewModel
 * writes the title, subtitle, makers label, author clickability and rating, and picks at most one
 * small info banner. Each banner comes with its own click and close callbacks, which open a
 * navigation target, notify the banner's controller and hide the banner. Calls made with no view
 * attached are logged and dropped.
 */
package eu.alvilio.adp.view.header

import android.util.Log
import eu.alvilio.adp.AdpNavigatorImpl
import eu.alvilio.adp.AdpViewModel
import eu.alvilio.domain.extensions.isDigitalArticle
import eu.alvilio.domain.extensions.isEBook
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.infobanner.DigitalArticleSmallBannerController
import eu.alvilio.ui.infobanner.InAppReadingSmallBannerController
import eu.alvilio.ui.infobanner.SmallInfoBannerView
import java.lang.ref.WeakReference
import javax.inject.Inject

class ArticleHeaderPresenter @Inject constructor(
    private val inAppReadingSmallBannerController: InAppReadingSmallBannerController,
    private val digitalArticleSmallBannerController: DigitalArticleSmallBannerController,
    private val adpNavigator: AdpNavigatorImpl,
    private val trackingFacade: TrackingFacade
) {
    private var bannerWasClosed = false
    /**
     * A weak reference keeps the presenter from holding the view alive, so get() can return null
     * later, and every method checks it again before use.
     */
    private var viewRef = WeakReference<ArticleHeaderView>(null)

    data class InfoBannerClickListeners(
        val onClicked: (String) -> Unit,
        val onCloseClicked: () -> Unit
    )

    private fun hideBanner() {
        viewRef.get()?.hideBannerInfo()
        bannerWasClosed = true
    }

    private fun isViewAttached() = viewRef.get() != null

    fun setArticleViewModel(viewModel: AdpViewModel) {
        // setView must come first; with no view, or one already collected, nothing is updated
        // apart from an error log line.
        if (!isViewAttached()) {
            Log.e(TAG, "setArticleViewModel: View reference not set, ignoring method call")
            return
        }
        // The header is filled before the banner; both methods read viewRef again and stop quietly
        // if it has become null.
        updateHeaderView(viewModel)
        updateBannerInfo(viewModel)
    }

    private fun updateBannerInfo(articleViewModel: AdpViewModel) {
        val view = viewRef.get() ?: return
        val inAppBannerViewstate =
            inAppReadingSmallBannerController.createSmallBannerViewState(articleViewModel.article.isEBook())
        val digitalArticleInfoViewState =
            digitalArticleSmallBannerController.createSmallBannerInfo(articleViewModel.article.isDigitalArticle())

        var clickListenerWrapper: InfoBannerClickListeners?
        var viewState: SmallInfoBannerView.ViewState?

        when {
            // The in-app reading banner takes precedence: when both states are visible, only this
            // one is shown and the digital article banner is ignored.
            inAppBannerViewstate.isVisible -> {
                clickListenerWrapper = InfoBannerClickListeners(
                    onClicked = { url -> adpNavigator.openInAppReading() },
                    onCloseClicked = {
                        inAppReadingSmallBannerController.onClose()
                        hideBanner()
                    }
                )
                viewState = inAppBannerViewstate
            }
            // Only this banner reports click and close events to tracking, before it navigates or
            // hides.
            digitalArticleInfoViewState.isVisible -> {
                clickListenerWrapper = InfoBannerClickListeners(
                    onClicked = { url ->
                        trackingFacade.trackCustomEvent(CustomEvent.InfoBannerClicked)
                        adpNavigator.openDigitalArticleLandingpage()
                    },
                    onCloseClicked = {
                        digitalArticleSmallBannerController.onClose()
                        trackingFacade.trackCustomEvent(CustomEvent.InfoBannerClosed)
                        hideBanner()
                    },
                )
                viewState = digitalArticleInfoViewState
            }
            else -> {
                clickListenerWrapper = null
                viewState = null
            }
        }
        clickListenerWrapper?.let { wrapper ->
            view.updateInfoBannerClickListeners(
                onBannerClicked = wrapper.onClicked,
                onCloseClicked = wrapper.onCloseClicked
            )
        }
        // A null state means neither banner is visible, so the banner area is hidden.
        viewState?.let { state ->
            view.updateInfoBanner(state)
        } ?: kotlin.run {
            view.hideBannerInfo()
        }
    }

    private fun updateHeaderView(articleViewModel: AdpViewModel) {
        val view = viewRef.get() ?: return
        val title = articleViewModel.uiArticle.title
        val subtitle = articleViewModel.uiArticle.subTitle
        val makersLabel = articleViewModel.getMakersLabel(view.resources)

        view.setTitle(title)
        view.setSubtitle(subtitle)
        view.setAuthors(makersLabel)

        // Movies are the only shop type whose author label cannot be clicked.
        if (articleViewModel.shopType == ShopType.MOVIES) {
            view.setAuthorsClickable(false)
        } else {
            view.setAuthorsClickable(true)
        }
        val reviewStatistics = articleViewModel.article.reviewStatistics
        // Missing statistics count as zero reviews: a count of 0 or none hides the rating, while a
        // count of 3 shows the stars and the review label.
        if ((reviewStatistics?.reviewCount ?: 0) > 0) {
            view.showRating()
            view.setRating(articleViewModel.uiArticle.rating)
            view.setNumberOfRatings(articleViewModel.getReviewLabel())
        } else {
            view.hideRating()
        }
    }

    /**
     * This replaces any earlier view reference, so the presenter serves one view at a time.
     */
    fun setView(articleHeaderView: ArticleHeaderView) {
        viewRef = WeakReference(articleHeaderView)
    }

    companion object {
        private val TAG = ArticleHeaderPresenter::class.java.simpleName
    }
}
