/*
 * Wraps GalleryComponent, passing view state, horizontal padding and the toolbar wish-list icon
 * visibility state through unchanged; the MutableState is shared, so writes inside the gallery
 * reach every holder of it.
 */
package eu.alvilio.adp.ui.basestructure

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import eu.alvilio.adp.ui.gallery.GalleryComponent
import eu.alvilio.adp.ui.gallery.GalleryViewState

@Composable
fun ImageSection(
    galleryViewState: GalleryViewState,
    horizontalPaddingValues: PaddingValues,
    toolbarWishListIconVisibilityState: MutableState<Boolean>,
) {
    GalleryComponent(
        viewState = galleryViewState,
        horizontalPaddingValues = horizontalPaddingValues,
        toolbarWishListIconVisibilityState = toolbarWishListIconVisibilityState,
    )
}
