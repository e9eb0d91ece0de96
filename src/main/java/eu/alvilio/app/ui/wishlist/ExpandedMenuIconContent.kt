package eu.alvilio.app.ui.wishlist

import androidx.compose.material3.N_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import kotlin.jvm.functions.Function2

internal class ExpandedMenuIconContent(
    private val expandedDelegate: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and composer.skipping is true, only
        // composer.skipToGroupEnd() runs and no content is emitted.
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // traceEventStart and traceEventEnd share the isTraceInProgress() check so they stay
            // paired. The key -860306125 must match the one MenuButtonContent passes to
            // rememberComposableLambda.
            if (isTraceInProgress()) {
                traceEventStart(
                    -860306125,
                    changed,
                    -1,
                    "eu.alvilio.app.ui.wishlist.WishlistMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WishlistScreen.kt:414)"
                )
            }
            N_2.a.a(getExpanded(expandedDelegate), null, composer, N_2.c shl 6, 2)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
