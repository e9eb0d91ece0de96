package eu.alvilio.app.ui.wishlist

import androidx.compose.material3.N_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q0_2
import kotlin.jvm.functions.Function2

internal class ExpandedMenuIconContent(
    private val expandedDelegate: q0_2<Boolean>
) : Function2<l_2, Int, Unit> {
    override fun invoke(composer: l_2, changed: Int) {
        // When the low two bits of changed equal 2 and composer.h() is true, only composer.I()
        // runs and no content is emitted.
        if ((changed and 0x3) == 0x2 && composer.h()) {
            composer.I()
        } else {
            // Q and P share the o_2.H() check so they stay paired. The key -860306125 must match
            // the one MenuButtonContent passes to c_2.d.
            if (o_2.H()) {
                o_2.Q(
                    -860306125,
                    changed,
                    -1,
                    "eu.alvilio.app.ui.wishlist.WishlistMenu.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WishlistScreen.kt:414)"
                )
            }
            N_2.a.a(getExpanded(expandedDelegate), null, composer, N_2.c shl 6, 2)
            if (o_2.H()) {
                o_2.P()
            }
        }
    }
}
