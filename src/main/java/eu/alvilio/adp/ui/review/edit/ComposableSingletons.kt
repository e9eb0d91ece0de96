/*
 * Holds one shared lambda, keyed -5074360, that renders ReviewRatingEditorContent with fixed
 * sample state. It takes a composer and changed flags. When the mask test passes and composer.i()
 * returns true, it only calls composer.I(). Otherwise it builds the sample text and state, calls
 * the content, and surrounds that call with m_2.T and m_2.S whenever m_2.I() is true.
 */
package eu.alvilio.adp.ui.review.edit

import androidx.compose.runtime.internal.c_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.m_2
import androidx.compose.ui.tooling.preview.datasource.b_2
import eu.alvilio.ui.views.snackbar.SnackBarViewState

@Suppress("ktlint:standard:class-naming")
internal object `ComposableSingletons$ReviewRatingEditorScreenKt` {
    internal val lambda_1: (k_2, Int) -> Unit =
        c_2.c(-5074360, false) { composer: k_2?, changed: Int ->
            // Skip recomposition when nothing changed
            if ((changed and 0xb) == 2 && composer!!.i()) {
                // Reached only when changed masked with 0xb equals 2. For example, changed = 2
                // qualifies, but changed = 3 gives 3 and runs the body.
                composer.I()
            } else {
                if (m_2.I()) {
                    m_2.T(-5074360, changed, -1, "eu.alvilio.adp.ui.review.edit.ComposableSingletons\$ReviewRatingEditorScreenKt.lambda-1.<anonymous> (ReviewRatingEditorScreen.kt:199)")
                }
                // Joins the values of b_2(50) with the default comma separator to produce the
                // review text.
                val previewText = b_2(50).values.joinToString()
                // The state uses rating 3f and three positional arguments: false, false and null.
                // Every callback does nothing, and both predicates return false. The final int is
                // SnackBarViewState.$stable OR-ed with 0x36db0.
                ReviewRatingEditorContent(
                    screenState =
                        ReviewRatingEditorViewModel.EditReviewViewState(
                            title = "Title Input Field",
                            review = previewText,
                            ratingStars = 3f,
                            false,
                            false,
                            null,
                        ),
                    onTitleChanged = {},
                    onReviewChanged = {},
                    isButtonSaveAndPublishVisible = { false },
                    isRatingTextError = { false },
                    onRatingClicked = {},
                    composer,
                    SnackBarViewState.`$stable` or 0x36db0,
                )
                // This closes the m_2.T call above and follows the same m_2.I() check.
                if (m_2.I()) {
                    m_2.S()
                }
            }
        }
}
