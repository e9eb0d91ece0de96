/*
 * Lays out the chip showcase as a start-aligned column node with 8dp spacing: a "Typ FilterChip:"
 * heading, one filter-style chip per VISChipState entry labelled with the state's name, and a
 * closing "Show More" chip in the default state. The node is created on first composition and
 * reused later, and every chip gets a click callback remembered in its own replace group.
 */
package eu.alvilio.app.ui.settings.debug.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.material3.Text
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
import eu.alvilio.ui.design.element.chip.ChipStyle
import eu.alvilio.ui.design.element.chip.VISChip
import eu.alvilio.ui.design.element.chip.VISChipState
import eu.alvilio.ui.design.element.chip.VISChipViewState
import eu.alvilio.ui.utils.StringValue

internal object ChipShowcaseSectionContent : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // Example: changed = 6 gives 6 and 3 = 2, so the group is skipped when the composer allows
        // it; changed = 0 or 1 runs the body.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -55524352,
                    changed,
                    -1,
                    "eu.alvilio.app.ui.settings.debug.design.ComposableSingletons\$SimpleVISComposeShowcaseScreenKt.lambda-25.<anonymous> (SimpleVISComposeShowcaseScreen.kt:381)",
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
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On the first composition of this slot a new ComposeUiNode is built from
            // ComposeUiNode.Constructor; on later passes useNode continues with the node already
            // in place.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written to the node only on insertion or when it differs from the
            // remembered one, which is then updated so an unchanged hash causes no further writes.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materialized, ComposeUiNode.SetModifier)

            Text("Typ FilterChip:", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
            composer.startReplaceGroup(-208367800)
            // entries lists every VISChipState constant in declaration order, so adding a constant
            // adds one chip here with its name as the label.
            for (state in VISChipState.entries) {
                val filter = ChipStyle.filter
                val viewState = VISChipViewState(state, StringValue(state.name), null, 0L, 12, null)
                composer.startReplaceGroup(1593740337)
                // Composer.Empty marks a slot never written, so the lambda is created once per
                // chip and the stored instance is returned on every later recomposition.
                var onClick = composer.rememberedValue()
                if (onClick == Composer.Empty) {
                    onClick = { chipClicked() }
                    composer.updateRememberedValue(onClick)
                }
                composer.endReplaceGroup()
                VISChip(null, viewState, filter, onClick as () -> Unit, null, composer, (VISChipViewState.`$stable` shl 3) or 0x6c00 or (ChipStyle.`$stable` shl 6), 1)
            }
            composer.endReplaceGroup()
            val showMore = ChipStyle.showMore
            val showMoreState = VISChipViewState(VISChipState.DEFAULT, StringValue("Show More"), null, 0L, 12, null)
            // The Show More callback lives in its own replace group with a different key, keeping
            // its remembered slot apart from the chips' loop group.
            composer.startReplaceGroup(-208337006)
            var onShowMoreClick = composer.rememberedValue()
            if (onShowMoreClick == Composer.Empty) {
                onShowMoreClick = { showMoreClicked() }
                composer.updateRememberedValue(onShowMoreClick)
            }
            composer.endReplaceGroup()
            VISChip(null, showMoreState, showMore, onShowMoreClick as () -> Unit, null, composer, (VISChipViewState.`$stable` shl 3) or 0x6c00 or (ChipStyle.`$stable` shl 6), 1)
            // Closes the column node opened by startReusableNode, so the heading and all chips
            // emitted above become its children.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    private fun chipClicked() = Unit

    private fun showMoreClicked() = Unit
}
