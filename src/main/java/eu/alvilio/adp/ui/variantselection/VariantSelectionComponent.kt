/*
 * Shows a header text above the color-variant content, or nothing at all when there are no
 * variants. The start inset is split between the outer Column and the contentPadding passed to
 * ColorSelectionContent, and the split depends on isTablet(). On a tablet the Column supplies
 * global_padding_middle and the content start is 0. On a phone the Column supplies 0 and the
 * content start is global_padding_start. The header reads its start padding from the same
 * contentPadding, so header and content keep the same start inset.
 */
package eu.alvilio.adp.ui.variantselection

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import eu.alvilio.adp.ui.R
import eu.alvilio.adp.ui.variantselection.colorselection.ColorSelectionContent
import eu.alvilio.adp.ui.variantselection.colorselection.ColorSelectionItemViewState
import eu.alvilio.adp.ui.variantselection.colorselection.ColorSelectionViewState
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.theme.isTablet

/**
 * A component for representing variants of an article.
 *
 * @param viewState The view state of the [VariantSelectionComponent] containing the info for its content
 * @param modifier  The [Modifier] to be applied for the layout
 * @param onItemClick Callback when clicking on an item of the [VariantSelectionComponent]
 */
@Composable
fun VariantSelectionComponent(
    viewState: ColorSelectionViewState,
    modifier: Modifier = Modifier,
    onItemClick: (ColorSelectionItemViewState) -> Unit
) {
    // Returning here emits no layout at all, so an empty variant list shows no orphan header.
    if (viewState.variants.isEmpty()) return

    // The end inset is global_padding_end in both cases, and only the start value differs.
    val contentPadding = if (isTablet()) {
        PaddingValues(
            start = 0.dp,
            top = 0.dp,
            end = dimensionResource(R.dimen.global_padding_end),
            bottom = 0.dp
        )
    } else {
        PaddingValues(
            start = dimensionResource(R.dimen.global_padding_start),
            top = 0.dp,
            end = dimensionResource(R.dimen.global_padding_end),
            bottom = 0.dp
        )
    }

    // Exactly one of the two branches adds a start inset: tablet is middle plus 0, phone is 0 plus
    // global start.
    val startPadding = if (isTablet()) {
        dimensionResource(R.dimen.global_padding_middle)
    } else {
        0.dp
    }

    Column(
        modifier = modifier.padding(start = startPadding),
        verticalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // Passing Ltr simply reads the start field, and the start padding modifier still mirrors
        // it in RTL layouts.
        Text(
            modifier = Modifier.padding(start = contentPadding.calculateStartPadding(LayoutDirection.Ltr)),
            text = stringResource(R.string.adp_format_header),
            style = VISTheme.typography.headlineSmall
        )

        // The content gets the same padding values, so its start inset matches the header text's.
        ColorSelectionContent(
            viewState = viewState,
            onItemClick = onItemClick,
            contentPadding = contentPadding
        )
    }
}
