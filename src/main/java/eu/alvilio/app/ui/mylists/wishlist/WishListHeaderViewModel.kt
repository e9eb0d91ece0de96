/*
 * Holds the state and actions that the wishlist header binds to: mutable flags decide which
 * floating alert, toolbar and list-type icon are shown, and the derived properties recompute from
 * those flags on every read. User actions from the info banner and the login alert go to a single
 * Callback supplied by the owner, so the header needs no reference to a screen.
 */
package eu.alvilio.app.ui.mylists.wishlist

import androidx.annotation.DrawableRes
import eu.alvilio.app.R
import eu.alvilio.domain.model.SortingOptionNode
import eu.alvilio.ui.infobanner.DigitalArticleSmallBannerController
import eu.alvilio.ui.infobanner.SmallInfoBannerView
import eu.alvilio.ui.views.floatingalert.FloatingAlertCallback
import eu.alvilio.ui.views.floatingalert.FloatingAlertViewState

class WishListHeaderViewModel(
    val callback: Callback,
    var showGrid: Boolean,
    val digitalArticleSmallBannerController: DigitalArticleSmallBannerController,
    var sortingOptionNode: SortingOptionNode? = null,
    var flaToggleLogin: Boolean = false,
    var flaToggleEmptyWishlist: Boolean = false,
    var wishlistHasDigitalArticle: Boolean = false,
    var bannerWasClosed: Boolean = false,
) {

    /**
     * Rebuilt on each read, so a change to wishlistHasDigitalArticle shows up the next time the
     * header binds.
     */
    val infoBannerViewState: SmallInfoBannerView.ViewState
        get() = digitalArticleSmallBannerController.createSmallBannerInfo(
            shouldDisplay = wishlistHasDigitalArticle
        )

    val onInfoBannerClicked: () -> Unit
        get() = { callback.onInfoBannerClick() }
    val onInfoBannerCloseClicked: () -> Unit
        get() = { callback.onInfoBannerClosed() }

    /**
     * The empty-wishlist alert wins over the login alert. With both flags true this yields the
     * empty-wishlist state, and with neither flag set it yields null.
     */
    val FLAViewModel: FloatingAlertViewState?
        get() {
            return when {
                flaToggleEmptyWishlist -> getEmptyWishlistFLAViewModel()
                flaToggleLogin -> getLoginFLAViewModel()
                else -> null
            }
        }

    /**
     * The toolbar is hidden exactly while the empty-wishlist alert is active.
     */
    val toolbarVisible: Boolean
        get() = !flaToggleEmptyWishlist

    val flaVisible: Boolean
        get() = flaToggleLogin || flaToggleEmptyWishlist

    @get:DrawableRes
    val listTypeImage: Int
        get() = if (showGrid) R.drawable.ic_grid else R.drawable.ic_list

    val sortingOptionText: String?
        get() = sortingOptionNode?.title

    private fun getEmptyWishlistFLAViewModel(): FloatingAlertViewState {
        return FloatingAlertViewState(
            R.string.error_emptyWishlist_title,
            R.string.error_emptyWishlist_subtitle
        )
    }

    /**
     * The login alert's button and close actions go to the owner's callback, so the alert itself
     * holds no navigation logic.
     */
    private fun getLoginFLAViewModel(): FloatingAlertViewState {
        return FloatingAlertViewState.createLoginViewState(
            titleRes = R.string.error_wishlistNotUser_title,
            textRes = R.string.error_wishlistNotUser_subtitle,
            FLACallback = object : FloatingAlertCallback {
                override fun onButtonClick() {
                    callback.onLoginCTAAction()
                }

                override fun onCloseClick() {
                    callback.onLoginCTAClose()
                }
            }
        )
    }

    interface Callback {
        fun onInfoBannerClick()
        fun onInfoBannerClosed()
        fun onOptionSelect()
        fun onLoginCTAAction()
        fun onLoginCTAClose()
        fun onShareClick()
        fun onChangeListType()
    }
}
