/*
 * Supplies a composable lambda that draws the review editor content from a fixed sample state, so
 * the layout renders without a view model.
 */
package eu.alvilio.adp.ui.customerreview.common.edit

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum

/**
 * The body text is fifty lorem-ipsum words joined by commas, with rating 3.0, neither completed
 * nor loading.
 */
internal object ComposableSingletonsReviewRatingEditorScreenKt {

    // Editor content filled with placeholder data and no-op callbacks
    internal val lambda1: @Composable () -> Unit = {
        val viewState = EditReviewViewState(
            "Title Input Field",
            LoremIpsum(50).values.joinToString(),
            3.0f,
            false,
            false,
            null
        )
        ReviewRatingEditorContent(
            viewState,
            {},
            {},
            { false },
            { false },
            {}
        )
    }
}
