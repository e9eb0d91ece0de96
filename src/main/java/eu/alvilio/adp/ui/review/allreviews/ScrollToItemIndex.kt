/*
 * Calls i on the state with index plus header offset, and negated padding offset.
 */
package eu.alvilio.adp.ui.review.allreviews

import androidx.compose.foundation.lazy.z_2

internal suspend fun scrollToItemIndex(
    state: z_2,
    index: Int,
    headerIndexOffset: Int,
    paddingOffset: Int,
) {
    state.i(
        index + headerIndexOffset,
        -paddingOffset,
    )
}
