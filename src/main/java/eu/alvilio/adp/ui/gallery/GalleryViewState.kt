/*
 * Holds the gallery screen's display state and the callbacks for wishlist toggling, image taps and
 * sharing.
 */
package eu.alvilio.adp.ui.gallery

import eu.alvilio.adp.ui.gallery.fullscreen.ImageGalleryMediaContent
import eu.alvilio.ui.model.BadgeViewState

data class GalleryViewState(
    val isLoading: Boolean,
    val mediaContentList: List<ImageGalleryMediaContent>,
    val badgesViewState: List<BadgeViewState>,
    val isOnWishlist: Boolean,
    val onWishlistCheckedChange: (Boolean) -> Unit,
    val onImageClicked: (index: Int) -> Unit,
    val onShareArticleClicked: () -> Unit,
) {
    /**
     * Recomputed on each read, so an empty or single-image list hides the page indicator.
     */
    val isPageIndicatorVisible: Boolean
        get() = mediaContentList.size > 1
}
