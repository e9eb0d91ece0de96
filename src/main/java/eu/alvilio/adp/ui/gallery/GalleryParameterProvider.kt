/*
 * Supplies three fixed GalleryViewState samples for Compose previews. The first has six images and
 * two badges and is not on the wishlist. The second has two images, no badges and is on the
 * wishlist. The third is the second with isLoading set to true. Every callback in the samples is
 * an empty lambda, so interacting with a preview does nothing.
 */
package eu.alvilio.adp.ui.gallery

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import eu.alvilio.adp.ui.gallery.fullscreen.ImageGalleryMediaContent
import eu.alvilio.ui.model.BadgeViewState
import eu.alvilio.ui.utils.StringValue

class GalleryParameterProvider : PreviewParameterProvider<GalleryViewState> {

    /**
     * Each string is wrapped through the ImageGalleryMediaContent.Image constructor reference,
     * giving six Image entries. The last four strings are identical, so only three distinct
     * pictures appear.
     */
    private val mediaContentList = listOf(
        "https://images.shop.example/00/-/2d1de5ec5744419c9a0b52622639972e/lego-harry-potter-76421-dobby-der-hauself-figuren-spielzeug-set.jpeg",
        "https://images.shop.example/00/-/7c13804fb5da4923b9a5d2cc9cf93047/lego-harry-potter-76421-dobby-der-hauself-figuren-spielzeug-set.jpeg",
        "https://images.shop.example/00/-/bdf9a51dcf134bf0b1cf172765e49deb/lego-harry-potter-76421-dobby-der-hauself-figuren-spielzeug-set.jpeg",
        "https://images.shop.example/00/-/bdf9a51dcf134bf0b1cf172765e49deb/lego-harry-potter-76421-dobby-der-hauself-figuren-spielzeug-set.jpeg",
        "https://images.shop.example/00/-/bdf9a51dcf134bf0b1cf172765e49deb/lego-harry-potter-76421-dobby-der-hauself-figuren-spielzeug-set.jpeg",
        "https://images.shop.example/00/-/bdf9a51dcf134bf0b1cf172765e49deb/lego-harry-potter-76421-dobby-der-hauself-figuren-spielzeug-set.jpeg",
    ).map(ImageGalleryMediaContent::Image)

    /**
     * The two badges cover the Info and Sale flag types, so a preview shows both styles side by
     * side.
     */
    private val badges = listOf(
        BadgeViewState(
            flagType = BadgeViewState.FlagType.Info,
            text = StringValue("Serie 1"),
        ),
        BadgeViewState(
            flagType = BadgeViewState.FlagType.Sale,
            text = StringValue("- 50 %"),
        )
    )

    /**
     * The second and third samples differ only in isLoading. Comparing them isolates how the
     * loading state renders over the same two-image content.
     */
    override val values: Sequence<GalleryViewState> = sequenceOf(
        GalleryViewState(
            isLoading = false,
            mediaContentList = mediaContentList,
            badgesViewState = badges,
            isOnWishlist = false,
            onWishlistCheckedChange = {},
            onImageClicked = {},
            onShareArticleClicked = {},
        ),
        GalleryViewState(
            isLoading = false,
            mediaContentList = mediaContentList.take(2),
            badgesViewState = emptyList(),
            isOnWishlist = true,
            onWishlistCheckedChange = {},
            onImageClicked = {},
            onShareArticleClicked = {},
        ),
        GalleryViewState(
            isLoading = true,
            mediaContentList = mediaContentList.take(2),
            badgesViewState = emptyList(),
            isOnWishlist = true,
            onWishlistCheckedChange = {},
            onImageClicked = {},
            onShareArticleClicked = {},
        ),
    )
}
