/*
 * Draws a horizontally scrolling row of colour variant tiles, one per entry in the view state, and
 * nothing at all when that list is empty. The container width is read from the screen
 * configuration, halved on tablets, and handed to AutoSizeWidthCalculator together with the item
 * count, so every tile gets the same width. Each tile shows a colour circle, a label and a price,
 * and reports a tap by passing its own item state to onItemClick. The two preview functions render
 * the row and a single tile.
 */
package eu.alvilio.adp.ui.variantselection.colorselection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import eu.alvilio.ui.colorcircle.ArticleColorCircle
import eu.alvilio.ui.design.element.KachelGrey
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.theme.isTablet
import eu.alvilio.ui.utils.AutoSizeWidthCalculator

@Composable
internal fun ColorSelectionContent(
    viewState: ColorSelectionViewState,
    onItemClick: (ColorSelectionItemViewState) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues()
) {
    // Returning early means an empty list draws no row and never asks the width calculator to size
    // zero items.
    if (viewState.variants.isEmpty()) return
    val spacing = 16.dp
    // screenWidthDp is already a whole number of dp, so this round trip through Dp yields the same
    // integer, for example 800.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp.value.toInt()
    // On tablets the selection only takes half of the screen width
    val containerWidth = if (isTablet()) screenWidth / 2 else screenWidth
    // All arguments are plain dp integers; the result is used as the width in dp of every tile, so
    // tiles stay equal however many variants there are.
    val itemWidth = AutoSizeWidthCalculator.calculateItemWidth(
        containerWidth,
        100.dp.value.toInt(),
        16.dp.value.toInt(),
        spacing.value.toInt(),
        viewState.variants.size,
        120.dp.value.toInt()
    )
    // IntrinsicSize.Max makes the row as tall as its tallest tile, which lets tiles with longer
    // labels set the height for the whole row.
    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .height(IntrinsicSize.Max)
    ) {
        // A zero-size Spacer with start padding reproduces the leading content padding inside the
        // scrollable area, so it scrolls with the tiles instead of clipping them. The padding is
        // always resolved left-to-right.
        Spacer(modifier = Modifier.padding(start = contentPadding.calculateStartPadding(LayoutDirection.Ltr)))
        viewState.variants.forEachIndexed { index, it ->
            ColorSelectionItem(
                viewState = it,
                onItemClick = onItemClick,
                modifier = Modifier.width(itemWidth.dp)
            )
            // Gaps go only between tiles, so n tiles get n minus 1 gaps of 16 dp. This literal is
            // separate from spacing, which goes to the calculator, so both must be changed
            // together.
            if (index != viewState.variants.size - 1) {
                Spacer(modifier = Modifier.padding(start = 16.dp))
            }
        }
        // Trailing counterpart of the leading spacer, so the last tile can scroll clear of the end
        // padding.
        Spacer(
            modifier = Modifier.padding(
                end = contentPadding.calculateEndPadding(
                    LayoutDirection.Ltr
                )
            )
        )
    }
}

@Composable
private fun ColorSelectionItem(
    viewState: ColorSelectionItemViewState,
    onItemClick: (ColorSelectionItemViewState) -> Unit,
    modifier: Modifier = Modifier
) {
    // The whole tile is the click target and passes back the unchanged item state. The selected
    // flag only controls how KachelGrey highlights the tile.
    KachelGrey(
        modifier = modifier
            .clickable { onItemClick(viewState) },
        selected = viewState.selected
    ) {
        ArticleColorCircle(
            modifier = Modifier
                .padding(bottom = 12.dp)
                .size(48.dp),
            viewState = viewState.colorCircleViewState
        )
        // The weighted spacer takes up any extra height, which pushes the label and price to the
        // bottom of tiles stretched to the row height.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = viewState.label,
            style = VISTheme.typography.textSmall,
            textAlign = TextAlign.Center
        )
        // The price is resolved against the current Context, and its colour comes from a colour
        // resource id, so the item state decides how the price is coloured.
        Text(
            text = viewState.price.resolve(LocalContext.current),
            style = VISTheme.typography.textSmallBlack,
            textAlign = TextAlign.Center,
            color = colorResource(viewState.priceColorRes)
        )
    }
}

@Preview
@Composable
private fun ColorSelectionPreview(
    @PreviewParameter(ColorSelectionPreviewParameterProvider::class) viewState: ColorSelectionViewState
) {
    ColorSelectionContent(
        viewState = viewState,
        onItemClick = { }
    )
}

@Preview
@Composable
private fun Preview_ColorSelectionItem(viewState: ColorSelectionItemViewState) {
    ColorSelectionItem(viewState = viewState, onItemClick = { })
}
