/*
 * Keeps one composable lambda, created once under a fixed key, that supplies the "OK" content of a
 * button inside a RowScope. On each recomposition it either skips its whole group or calls c3_2.c
 * with the string "OK" and a text style built from s_2.e(14), a0_2.e.d() and k_2.e.a(), wrapped in
 * optional trace events.
 */
package eu.alvilio.app.ui.cart.alternativebilling

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.c3_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.text.font.a0_2
import androidx.compose.ui.text.h0_2

import m1.s_2

internal object ComposableSingletons {

    internal object AlternativeBillingInformationContentKt {

        // Content of the "OK" button
        internal val `lambda-1`: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
            -1897436351,
            false
        ) { _: RowScope, composer: Composer, changed: Int ->
            // Skip recomposition when nothing changed and the composer allows skipping
            if ((changed and 0x51) == 16 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                // Tracing is paired: this start and the end call below are guarded by the same
                // check, so a start is never left without its end.
                if (isTraceInProgress()) {
                    // The key -1897436351 is the same one given to composableLambdaInstance above;
                    // change both together.
                    traceEventStart(
                        -1897436351,
                        changed,
                        -1,
                        "eu.alvilio.app.ui.cart.alternativebilling.ComposableSingletons\$AlternativeBillingInformationContentKt.lambda-1.<anonymous> (AlternativeBillingInformationContent.kt:159)",
                    )
                }
                // Apart from the string and the style, every argument is a fixed null, zero or
                // false, so the output never depends on the RowScope.
                c3_2.c(
                    "OK",
                    null,
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    h0_2(
                        fontSize = s_2.e(14),
                        fontWeight = a0_2.e.d(),
                        fontFamily = androidx.compose.ui.text.font.k_2.e.a(),
                    ),
                    composer,
                    6,
                    0,
                    65534
                )
                // Closes the trace section opened above once the text call has returned.
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }
    }
}
