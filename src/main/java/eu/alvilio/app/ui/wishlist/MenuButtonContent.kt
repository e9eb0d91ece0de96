package eu.alvilio.app.ui.wishlist

import androidx.compose.material3.H_2
import androidx.compose.runtime.I0_2
import androidx.compose.runtime.internal.c_2
import androidx.compose.runtime.l_2
import androidx.compose.runtime.o_2
import androidx.compose.runtime.q0_2
import androidx.compose.runtime.w_2
import eu.alvilio.ui.design.theme.VISTheme
import kotlin.jvm.functions.Function2

internal class MenuButtonContent(
    private val expandedDelegate: q0_2<Boolean>
) : Function2<l_2, Int, Unit> {
    override fun invoke(composer: l_2, changed: Int) {
        // Same short path as the nested content: low two bits equal 2 plus composer.h() skips
        // everything below.
        if ((changed and 0x3) == 0x2 && composer.h()) {
            composer.I()
        } else {
            if (o_2.H()) {
                o_2.Q(
                    -1427934733,
                    changed,
                    -1,
                    "eu.alvilio.app.ui.wishlist.WishlistMenu.<anonymous>.<anonymous>.<anonymous> (WishlistScreen.kt:413)"
                )
            }
            // The icon lambda is created with key -860306125, which ExpandedMenuIconContent also
            // uses in o_2.Q, so the two must change together.
            w_2.a(
                H_2.a().d(VISTheme.colors.main01a),
                c_2.d(-860306125, true, ExpandedMenuIconContent(expandedDelegate), composer, 54),
                composer,
                I0_2.i or 0x30
            )
            if (o_2.H()) {
                o_2.P()
            }
        }
    }
}
