package eu.alvilio.ui.views.accordion

import J5.b_2
import androidx.compose.animation.d_2
import androidx.compose.material3.O_2
import androidx.compose.material3.y1_2
import androidx.compose.runtime.internal.c_2
import androidx.compose.runtime.k_2

/**
 * Static objects to improve performance with caching previously defined compositions
 */
object ComposableSingletons {
    /**
     * Each property is built once, when this object is first used, and the same instance is then
     * shared by every caller instead of a new lambda being made per composition.
     */
    object AccordionComposeKt {
        internal var lambda_1: Function3<d_2, k_2, Int, Unit> = c_2.c(1823725183, false, { _: d_2, composer: k_2, _: Int ->
            O_2.a(null, 0.0f, b_2.a.a(), composer, 0, 3)
        })
        /**
         * Same body as lambda_1; only the first argument to ComposableLambdaKt.composableLambdaInstance differs.
         */
        internal var lambda_2: Function3<d_2, k_2, Int, Unit> = c_2.c(1973286903, false, { _: d_2, composer: k_2, _: Int ->
            O_2.a(null, 0.0f, b_2.a.a(), composer, 0, 3)
        })
        /**
         * Worked values: with i = 2, i and 0xb gives 2, so the block may skip; with i = 3 it gives
         * 3, so the text is drawn.
         */
        internal var lambda_3: Function2<k_2, Int, Unit> = c_2.c(1559540634, false, { composer: k_2, i: Int ->
            // Skip when nothing changed and the composer allows skipping
            if ((i and 0xb) == 2 && composer.h()) {
                composer.I()
            } else {
                y1_2.b("foo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                    131070)
            }
        })
        internal var lambda_4: Function2<k_2, Int, Unit> = c_2.c(-44250968, false, { composer: k_2, i: Int ->
            // Skip when nothing changed and the composer allows skipping
            if ((i and 0xb) == 2 && composer.h()) {
                composer.I()
            } else {
                y1_2.b("foo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                    131070)
            }
        })
    }
}
