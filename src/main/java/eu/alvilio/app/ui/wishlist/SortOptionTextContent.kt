/*
 * Composable content that passes sortOption.uiTitle and VISTheme.typography.textStandard to
 * l1_2.b. It uses the same skip check and isTraceInProgress-guarded trace pair as the other
 * content classes.
 */
package eu.alvilio.app.ui.wishlist

import androidx.compose.material3.l1_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import eu.alvilio.ui.design.theme.VISTheme
import kotlin.jvm.functions.Function2

internal class SortOptionTextContent(
    private val sortOption: WishlistViewModel.SortOption
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // With the low two bits of changed equal to 2 and composer.skipping true, the text is not
        // emitted.
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                // The key 1185713789 matches the key SortOptionsMenuContent passes to
                // rememberComposableLambda when it wraps this class, so the two must change
                // together.
                traceEventStart(
                    1185713789,
                    changed,
                    -1,
                    "eu.alvilio.app.ui.wishlist.WishlistMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WishlistScreen.kt:428)"
                )
            }
            // The title comes from the sortOption fixed at construction, so showing a different
            // option takes a new instance.
            l1_2.b(sortOption.uiTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, VISTheme.typography.textStandard, composer, 0, 0, 65534)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
