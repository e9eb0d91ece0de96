/*
 * Composes the star-reference row of the wishlist list by calling StarReference with the stored
 * viewState and horizontalPadding. The scope is not used. Trace events wrap the call only while
 * tracing is on.
 */
package eu.alvilio.app.ui.wishlist

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * List item that shows the star reference.
 */
internal class ArticleListStarReferenceItem(
    private val viewState: WishlistViewModel.WishListViewState.FilledWishlist,
    private val horizontalPadding: Float,
) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // The call is skipped only when bit 0x10 is set, bit 0x01 is clear and the composer is
        // skipping. For example, changed = 0x10 may skip, while 0x11 recomposes.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1486505141,
                    changed,
                    -1,
                    "eu.alvilio.app.ui.wishlist.ArticleList.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WishlistScreen.kt:321)"
                )
            }
            StarReference(viewState, horizontalPadding, composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
