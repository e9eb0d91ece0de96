/*
 * Immutable snapshot of gallery items, selected index and pager visibility.
 */
package eu.alvilio.adp.ui.gallery.fullscreen

data class ImageGalleryViewState(
    val currentSelectedImageIndex: Int,
    val mediaContentList: List<ImageGalleryMediaContent>,
    val isPreviewPagerVisible: Boolean,
)
