/*
 * Holds one shared lambda, created through androidx.compose.runtime.internal.c_2.c with key
 * 989180620, that shows a Loading view. Its first argument is ignored. The composer and the
 * changed flags decide whether the body runs at all, and m_2.T and m_2.S calls surround the
 * Loading call whenever m_2.I() is true.
 */
package eu.alvilio.adp.ui.review.allreviews

import androidx.compose.foundation.layout.b1_2
import androidx.compose.foundation.lazy.c_2
import androidx.compose.runtime.k_2
import androidx.compose.runtime.m_2
import androidx.compose.ui.h_2
import eu.alvilio.ui.design.util.Loading

@Suppress("ktlint:standard:class-naming")
internal object `ComposableSingletons$AllCustomerReviewsScreenKt` {
    internal val lambda_1: (c_2, k_2, Int) -> Unit =
        androidx.compose.runtime.internal.c_2.c(989180620, false) { _: c_2, composer: k_2?, changed: Int ->
            // Skip recomposition when nothing changed
            if ((changed and 0x51) == 16 && composer!!.i()) {
                composer.I()
            } else {
                if (m_2.I()) {
                    // The key passed here must match the key given to c_2.c above.
                    m_2.T(989180620, changed, -1, "eu.alvilio.adp.ui.review.allreviews.ComposableSingletons\$AllCustomerReviewsScreenKt.lambda-1.<anonymous> (AllCustomerReviewsScreen.kt:217)")
                }
                // The modifier is built from h_2.a_5 through b1_2.h and then b1_2.v. The trailing
                // 6 and 0 are passed unchanged.
                Loading(b1_2.v(b1_2.h(h_2.a_5, 0F, 1, null), null, false, 3, null), composer, 6, 0)
                if (m_2.I()) {
                    m_2.S()
                }
            }
        }
}
