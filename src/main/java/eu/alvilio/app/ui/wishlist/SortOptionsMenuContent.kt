/*
 * Makes one d_2.b call per entry in viewState.sortOptions. Each call is labeled by a
 * SortOptionTextContent lambda remembered under key 1185713789. Clicking an entry writes the
 * option's uiTitle into selectedTextDelegate, sets expandedDelegate to false and then passes the
 * option to onSelectSortOption. The skip check and trace calls follow the pattern of the other
 * content classes, but the mask here is 0x11.
 */
package eu.alvilio.app.ui.wishlist

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.d_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function3

internal class SortOptionsMenuContent(
    private val viewState: WishlistViewModel.WishListViewState.FilledWishlist,
    private val selectedTextDelegate: MutableState<String>,
    private val onSelectSortOption: (WishlistViewModel.SortOption) -> Unit,
    private val expandedDelegate: MutableState<Boolean>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Mask 0x11 tests bits 0 and 4. For example, changed = 0x10 with composer.skipping true
        // takes the short path, but 0x11 does not.
        if ((changed and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1660367327,
                    changed,
                    -1,
                    "eu.alvilio.app.ui.wishlist.WishlistMenu.<anonymous>.<anonymous>.<anonymous> (WishlistScreen.kt:425)"
                )
            }
            // An empty sortOptions list makes no d_2.b calls, so only the trace events remain.
            // Each click lambda captures its own loop option, so every entry reports the option it
            // was built for.
            viewState.sortOptions.forEach { option ->
                d_2.b(
                    rememberComposableLambda(1185713789, true, SortOptionTextContent(option), composer, 54),
                    {
                        // The order matters: by the time onSelectSortOption runs, the selected
                        // text and the expanded flag already hold their new values.
                        setSelectedText(selectedTextDelegate, option.uiTitle)
                        setExpanded(expandedDelegate, false)
                        onSelectSortOption.invoke(option)
                    },
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    composer,
                    6,
                    508
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
