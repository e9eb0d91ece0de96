/*
 * Shows a header above the list of color variants, or nothing when there are no variants. The
 * device type picks the insets. On a tablet the whole column is shifted by the middle padding, and
 * the content padding has only an end inset. On a phone the column is not shifted, and the content
 * padding has both start and end insets.
 */
package eu.alvilio.adp.ui.oldvariantselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.oldvariantselection.colorselection.ColorSelectionContent
import eu.alvilio.adp.ui.oldvariantselection.colorselection.ColorSelectionItemViewState
import eu.alvilio.adp.ui.oldvariantselection.colorselection.ColorSelectionViewState
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.theme.isTablet

import kotlin.Unit

import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource

@Composable
fun OldVariantSelectionComponent(
    viewState: ColorSelectionViewState,
    modifier: Modifier = Modifier,
    onItemClick: (ColorSelectionItemViewState) -> Unit
) {
    // An empty list returns before any layout, so neither the header nor the caller's modifier is
    // shown.
    if (viewState.variants.isEmpty()) {
        return
    }
    // On a tablet the start inset here is zero, which also leaves the header without start
    // padding; the middle padding below takes over that role.
    val contentPadding = if (isTablet()) {
        PaddingValues(end = dimensionResource(R.dimen.global_padding_end))
    } else {
        PaddingValues(
            start = dimensionResource(R.dimen.global_padding_start),
            end = dimensionResource(R.dimen.global_padding_end)
        )
    }
    val middlePadding = if (isTablet()) {
        dimensionResource(R.dimen.global_padding_middle)
    } else {
        0.dp
    }
    Column(
        modifier = modifier.padding(start = middlePadding),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // Header aligned with the start of the item content
        Text(
            text = stringResource(R.string.adp_format_header),
            modifier = Modifier.padding(start = contentPadding.calculateStartPadding(LayoutDirection.Ltr)),
            style = VISTheme.typography.headlineSmall
        )
        // Gets the same padding as the header, so the items and the title share one start edge.
        ColorSelectionContent(viewState, onItemClick, contentPadding = contentPadding)
    }
}
