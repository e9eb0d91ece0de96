/*
 * Shows the wishlist as a Compose screen and turns its callbacks into navigation and sharing. In
 * onCreateView the fragment first subscribes to the view model's navigation events, handing each
 * one to WishlistNavigator, and then builds the Compose view. A share-list click is tracked and
 * then opens the share-wishlist flow. A share-selection click sends a plain-text share intent.
 */
package eu.alvilio.app.ui.wishlist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import eu.alvilio.app.R
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.utils.StringResource
import javax.inject.Inject
import share.ShareWishlistNavigator

class WishlistFragment : Hilt_WishlistFragment() {

    private val viewModel: WishlistViewModel by viewModels()

    @Inject
    lateinit var wishlistNavigator: WishlistNavigator

    @Inject
    lateinit var shareWishlistNavigator: ShareWishlistNavigator

    override val screenTrackInfo: ScreenTrackInfo
        get() = ScreenTrackInfo(TrackingConst.ScreenName.WISHLIST)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The fragment itself is passed as the owner of this observation, and the observation is
        // set up before the view is returned.
        viewModel.navigationEvent.observeEvent(this) {
            wishlistNavigator.navigateTo(it)
        }
        return composeViewProvider.createAlvilioComposeView {
            WishlistScreen(
                viewModel = viewModel,
                onShareWishlistClick = {
                    trackingFacade.trackCustomEvent(
                        CustomEvent.ClickEvent(
                            TrackingConst.Component.WISHLIST,
                            "liste-teilen"
                        )
                    )
                    shareWishlistNavigator.showShareWishlist()
                },
                onShareSelectionClick = { shareArticles() }
            )
        }
    }

    /**
     * Builds an ACTION_SEND intent whose text is the resolved message, a blank line, and then the
     * view model's universal link.
     */
    private fun shareArticles() {
        // requireContext throws if the fragment is not attached, so this only works while the
        // fragment is on screen.
        val context: Context = requireContext()
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "text/plain"
        val message = StringResource(R.string.takeover_wishlist_message_article_2).resolve(context)
        intent.putExtra(Intent.EXTRA_TEXT, "$message\n\n${viewModel.getShareArticleUniversalLink()}")
        context.startActivity(intent)
    }

    companion object {
        /**
         * Takes no arguments, so every instance starts with the same empty setup; WishlistOpener
         * creates fragments through this.
         */
        fun newInstance() = WishlistFragment()
    }
}
