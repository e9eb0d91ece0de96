/*
 * Holds what one bookseller review row shows: the shared review fields plus the bookseller's name,
 * profile id, store name and image.
 */
package eu.alvilio.adp.ui.booksellerreview

import androidx.compose.runtime.Stable

import eu.alvilio.adp.ui.customerreview.common.item.ReviewItemViewState

@Stable
data class BooksellerReviewItemViewState(
    val reviewItem: ReviewItemViewState,
    val name: String?,
    val booksellerProfileId: Long?,
    val bookStoreName: String,
    val imageUrl: String?,
)
