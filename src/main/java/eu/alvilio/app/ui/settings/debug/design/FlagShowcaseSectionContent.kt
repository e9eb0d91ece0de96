/*
 * Lays out the flag showcase as a start-aligned column node with 8dp spacing holding three VISFlag
 * rows, labelled "FlagInfo", "FlagSale" and "FlagPremium" and styled with FlagStyle.info, sale and
 * premium in that order. The column node is opened, configured through an Updater, filled with the
 * flags and closed with endNode, and the whole pass is skipped when the caller reports no change.
 */
package eu.alvilio.app.ui.settings.debug.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import eu.alvilio.ui.design.element.flag.FlagStyle
import eu.alvilio.ui.design.element.flag.VISFlag
import eu.alvilio.ui.utils.StringValue

internal object FlagShowcaseSectionContent : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The low two bits of changed carry the caller's change state. A value of 2 with skipping
        // allowed means nothing changed, so the whole group is kept as it was.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -912174495,
                    changed,
                    -1,
                    "eu.alvilio.app.ui.settings.debug.design.ComposableSingletons\$SimpleVISComposeShowcaseScreenKt.lambda-23.<anonymous> (SimpleVISComposeShowcaseScreen.kt:367)",
                )
            }
            // Column with 8dp spacing, emitted as a layout node
            val verticalArrangement = Arrangement.spacedBy(8.dp)
            val modifier = Modifier
            val measurePolicy = columnMeasurePolicy(verticalArrangement, Alignment.Start, composer, 6)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(modifier)
            val factory = ComposeUiNode.Constructor
            // The node is only emitted through a composer whose applier is an Applier; otherwise
            // invalidApplier() is called before any node is started.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // inserting is true on the first composition of this slot, when a fresh ComposeUiNode
            // is built; afterwards useNode continues with the node already in place.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // Example: on the first pass inserting forces the write; on a later pass with the same
            // compoundKeyHash both tests fail and the node is left untouched.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materialized, ComposeUiNode.SetModifier)

            // Each flag is a child of the column, so its order here is its vertical order on
            // screen.
            VISFlag(StringValue("FlagInfo"), FlagStyle.info, composer, FlagStyle.`$stable` shl 3 or StringValue.`$stable`)
            VISFlag(StringValue("FlagSale"), FlagStyle.sale, composer, FlagStyle.`$stable` shl 3 or StringValue.`$stable`)
            VISFlag(StringValue("FlagPremium"), FlagStyle.premium, composer, FlagStyle.`$stable` shl 3 or StringValue.`$stable`)
            // endNode must match the startReusableNode above; anything emitted after it would land
            // outside the column.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
