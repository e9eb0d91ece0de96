/*
 * A gallery entry is either a plain image or a trailer with an optional preview image URL.
 */
package eu.alvilio.adp.ui.gallery.fullscreen

sealed interface ImageGalleryMediaContent {
  data class Image(val imageUrl: String) : ImageGalleryMediaContent
  data class Trailer(val trailerUrl: String, val imageUrl: String?) : ImageGalleryMediaContent
}
