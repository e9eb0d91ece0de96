package eu.alvilio.app.ui.wishlist

import androidx.compose.material3.H_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.I0_2
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.w_2
import eu.alvilio.ui.design.theme.VISTheme
import kotlin.jvm.functions.Function2

internal class MenuButtonContent(
    private val expandedDelegate: MutableState<Boolean>
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Same short path as the nested content: low two bits equal 2 plus composer.skipping skips
        // everything below.
        if ((changed and 0x3) == 0x2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1427934733,
                    changed,
                    -1,
                    "eu.alvilio.app.ui.wishlist.WishlistMenu.<anonymous>.<anonymous>.<anonymous> (WishlistScreen.kt:413)"
                )
            }
            // The icon lambda is created with key -860306125, which ExpandedMenuIconContent also
            // uses in traceEventStart, so the two must change together.
            w_2.a(
                H_2.a().d(VISTheme.colors.main01a),
                rememberComposableLambda(-860306125, true, ExpandedMenuIconContent(expandedDelegate), composer, 54),
                composer,
                I0_2.i or 0x30
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
