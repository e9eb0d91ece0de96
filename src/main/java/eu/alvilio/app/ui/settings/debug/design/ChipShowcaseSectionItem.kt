/*
 * Renders the "Chip" entry of the showcase list as a single lazy list item by calling
 * ExpandableDebugView with that title and `lambda-25`, the name that also appears in
 * ChipShowcaseSectionContent's trace label, unless the composer lets it skip.
 */
package eu.alvilio.app.ui.settings.debug.design

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ChipShowcaseSectionItem : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(item: LazyItemScope, composer: Composer, changed: Int) {
        // As in the other section items, changed = 16 skips when skipping is allowed, while any
        // changed value with bit 1 set, such as 17, re-emits the view.
        if ((changed and 0x11) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    2011928310,
                    changed,
                    -1,
                    "eu.alvilio.app.ui.settings.debug.design.ComposableSingletons\$SimpleVISComposeShowcaseScreenKt.lambda-26.<anonymous> (SimpleVISComposeShowcaseScreen.kt:378)",
                )
            }
            ExpandableDebugView(
                "Chip",
                null,
                false,
                `ComposableSingletons$SimpleVISComposeShowcaseScreenKt`.`lambda-25`,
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
