/*
 * Provides two layout-callback modifiers: one reports after each placement whether a section is at
 * least partly below a toolbar line, the other stores a section's coordinates in a
 * ComposeScrollHelper.
 */
package eu.alvilio.adp.ui.basestructure

import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import kotlin.math.abs

/**
 * Observes the visibility of the [Modifier] in screen.
 * The [onVisibilityChange] function notifies whether this section is
 * completely out of view or not.
 */
fun Modifier.isVisibleObservation(
    onVisibilityChange: (Boolean) -> Unit,
    toolbarHeight: Int = 180,
) = this.then(
    Modifier.onGloballyPositioned { layoutCoordinates ->
        val position = layoutCoordinates.positionInWindow().y
        val sectionHeight = layoutCoordinates.size.height

        val adjustedPosition = position - toolbarHeight
        // With toolbarHeight 180, y -50 and height 200, the adjusted position is -230, which is at
        // least 200 away, so the section counts as fully hidden.
        val isSectionVisibleOnScreen =
            adjustedPosition <= 0f && abs(adjustedPosition) >= sectionHeight

        // The value is inverted, so true means some of the section is still below the toolbar
        // line.
        onVisibilityChange(!isSectionVisibleOnScreen)
    },
)

/**
 * Runs on every global positioning, overwriting the item's earlier entry in the helper.
 */
fun Modifier.setScrollTag(
    composeScrollHelper: ComposeScrollHelper,
    scrollItem: ArticleDetailScreenScrollItem,
) = onGloballyPositioned { layoutCoordinates ->
    composeScrollHelper.updateLayoutCoordinatesOfItem(
        articleDetailScreenScrollItem = scrollItem,
        layoutCoordinates = layoutCoordinates,
    )
}
