/*
 * Fills the scaffold body of the design showcase with a full-width box node padded by the
 * scaffold's content padding, holding a LazyColumn tagged "vis_elements" with 16dp padding and 4dp
 * spacing. The list content is a remembered lambda that calls addSections, which registers the
 * showcase sections as unkeyed items. Whether the body reruns depends on the changed flags and on
 * whether contentPadding differs from its last value.
 */
package eu.alvilio.app.ui.settings.debug.design

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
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
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding

internal object SimpleVISComposeShowcaseScaffoldBody : Function3<PaddingValues, Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(contentPadding: PaddingValues, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller leaves both bits of mask 6 clear, the composer compares contentPadding
        // with its stored value and adds 4 if it changed or 2 if it did not.
        if ((dirty and 6) == 0) {
            dirty = dirty or if (composer.changed(contentPadding)) 4 else 2
        }
        // Example: changed = 16 with the same padding gives dirty = 18, and 18 and 0x13 = 18, so
        // the group can be skipped; changed = 0 gives dirty = 2, which never matches 18, so the
        // box is emitted again.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    885498543,
                    dirty,
                    -1,
                    "eu.alvilio.app.ui.settings.debug.design.ComposableSingletons\$SimpleVISComposeShowcaseScreenKt.lambda-27.<anonymous> (SimpleVISComposeShowcaseScreen.kt:73)",
                )
            }
            // Box padded by the scaffold insets, emitted as a layout node
            val modifier = Modifier
            // Padding is applied before fillMaxWidth, so the box fills the width left after the
            // scaffold insets.
            val boxModifier = modifier.padding(contentPadding).fillMaxWidth()
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.TopStart, false)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = composer.materializeModifier(boxModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val updater = Updater<ComposeUiNode>(composer)
            updater.set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            updater.set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            updater.set(materialized, ComposeUiNode.SetModifier)

            // Built from the plain Modifier, not boxModifier, so the list's own 16dp padding adds
            // inside the box's insets instead of repeating them; tests can find the list by the
            // "vis_elements" tag.
            val listModifier = modifier.padding(16.dp).fillMaxWidth().testTag("vis_elements")
            val verticalArrangement = Arrangement.spacedBy(4.dp)
            composer.startReplaceGroup(1714384125)
            // The content lambda is created only while the slot still holds Composer.Empty and is
            // reused afterwards, so LazyColumn receives the same instance on each recomposition.
            var content = composer.rememberedValue()
            if (content == Composer.Empty) {
                content = { lazyListScope: LazyListScope -> addSections(lazyListScope) }
                composer.updateRememberedValue(content)
            }
            composer.endReplaceGroup()
            LazyColumn(
                listModifier,
                null,
                null,
                false,
                verticalArrangement,
                null,
                null,
                false,
                content as (LazyListScope) -> Unit,
                composer,
                100687878,
                238,
            )
            // endNode closes the box opened by startReusableNode, so the LazyColumn is the box's
            // only child.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }

    /**
     * Registers ten items in a fixed order; the order here is the order on screen.
     */
    private fun addSections(lazyListScope: LazyListScope) {
        // A null key leaves each item identified by its index and a null content type puts all
        // items in one type, so inserting or reordering sections changes which index each later
        // item holds.
        lazyListScope.item(
            null,
            null,
            `ComposableSingletons$SimpleVISComposeShowcaseScreenKt`.`lambda-2`
        )
        lazyListScope.item(
            null,
            null,
            `ComposableSingletons$SimpleVISComposeShowcaseScreenKt`.`lambda-4`
        )
        lazyListScope.item(
            null,
            null,
            `ComposableSingletons$SimpleVISComposeShowcaseScreenKt`.`lambda-6`
        )
        lazyListScope.item(
            null,
            null,
            `ComposableSingletons$SimpleVISComposeShowcaseScreenKt`.`lambda-8`
        )
        lazyListScope.item(
            null,
            null,
            `ComposableSingletons$SimpleVISComposeShowcaseScreenKt`.`lambda-10`
        )
        lazyListScope.item(
            null,
            null,
            `ComposableSingletons$SimpleVISComposeShowcaseScreenKt`.`lambda-12`
        )
        lazyListScope.item(
            null,
            null,
            `ComposableSingletons$SimpleVISComposeShowcaseScreenKt`.`lambda-14`
        )
        lazyListScope.item(
            null,
            null,
            `ComposableSingletons$SimpleVISComposeShowcaseScreenKt`.`lambda-22`
        )
        lazyListScope.item(
            null,
            null,
            `ComposableSingletons$SimpleVISComposeShowcaseScreenKt`.`lambda-24`
        )
        lazyListScope.item(
            null,
            null,
            `ComposableSingletons$SimpleVISComposeShowcaseScreenKt`.`lambda-26`
        )
    }
}
