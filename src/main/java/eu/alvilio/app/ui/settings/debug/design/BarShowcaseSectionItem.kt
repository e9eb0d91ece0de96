/*
 * Renders the "Bar" entry of the showcase list as a single lazy list item by calling
 * ExpandableDebugView with that title and the content lambda `lambda-9`, unless the composer lets
 * it skip the whole group.
 */
package eu.alvilio.app.ui.settings.debug.design

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object BarShowcaseSectionItem : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // Example: changed = 16 gives 16 and 0x11 = 16, so with skipping allowed the previous
        // output is kept; changed = 17 gives 17, so the view is emitted again.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    2023644891,
                    changed,
                    -1,
                    "eu.alvilio.app.ui.settings.debug.design.ComposableSingletons\$SimpleVISComposeShowcaseScreenKt.lambda-10.<anonymous> (SimpleVISComposeShowcaseScreen.kt:195)",
                )
            }
            ExpandableDebugView(
                "Bar",
                null,
                false,
                `ComposableSingletons$SimpleVISComposeShowcaseScreenKt`.`lambda-9`,
                composer,
                3078,
                6,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
