/*
 * Feeds Compose previews a single gallery state with two images and one trailer, index 1 selected
 * and the bottom pager shown.
 */
package eu.alvilio.adp.ui.gallery.fullscreen

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class ImageGalleryViewStateParameterProvider : PreviewParameterProvider<ImageGalleryViewState> {

    override val values: Sequence<ImageGalleryViewState> = sequenceOf(
        ImageGalleryViewState(
            currentSelectedImageIndex = 1,
            mediaContentList = listOf(
                ImageGalleryMediaContent.Image("https://assets.example/img/cms/sample-cover.jpg"),
                ImageGalleryMediaContent.Image("https://images.example/00/-/sample-book-cover.jpeg"),
                ImageGalleryMediaContent.Trailer("https://images.example/00/-/sample-book-cover.jpeg", "https://images.example/00/-/sample-book-cover.jpeg"),
            ),
            isPreviewPagerVisible = true,
        )
    )
}
