/*
 * Renders a horizontally scrolling row of color variant cards and reports taps back to the caller.
 * ColorSelectionContent works out one shared card width from the screen width, which is halved on
 * tablets, and the variant count through AutoSizeWidthCalculator. It then lays out every variant
 * as a ColorSelectionItem, with a fixed gap between cards and the caller's content padding at both
 * ends of the row. Each card shows its selected state, a color circle, a label and a price, and
 * passes its own item view state to onItemClick.
 */
package eu.alvilio.adp.ui.oldvariantselection.colorselection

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
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp

import eu.alvilio.ui.colorcircle.old.ArticleColorCircle
import eu.alvilio.ui.design.element.card.CardStyle
import eu.alvilio.ui.design.element.card.VISCard
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.theme.isTablet
import eu.alvilio.ui.utils.AutoSizeWidthCalculator

/**
 * A content that renders the available colors for a given article.
 * Nothing is rendered if there are no variants.
 *
 * @param viewState The [ColorSelectionViewState].
 * @param onItemClick A lambda that is called whenever a color item is clicked.
 * @param modifier A [Modifier].
 * @param contentPadding Padding added before the first and after the last item.
 */
@Composable
internal fun ColorSelectionContent(
    viewState: ColorSelectionViewState,
    onItemClick: (ColorSelectionItemViewState) -> Unit,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
) {
    if (viewState.variants.isEmpty()) return

    val itemSpacing = 16.dp
    // screenWidthDp is already a dp count, so wrapping it in dp and reading value back gives the
    // same integer, for example 411 stays 411.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp.value.toInt()
    // On tablets the selection only takes half of the screen width.
    val availableWidth = if (isTablet()) screenWidth / 2 else screenWidth
    // The result is read as a dp count when it is applied to each card, so every card gets the
    // same width no matter how long its label is.
    val itemWidth = AutoSizeWidthCalculator.calculateItemWidth(
        availableWidth,
        100.dp.value.toInt(),
        16.dp.value.toInt(),
        itemSpacing.value.toInt(),
        viewState.variants.size,
        120.dp.value.toInt(),
    )

    Row(
        modifier = modifier
            .horizontalScroll(rememberScrollState())
            .height(IntrinsicSize.Max),
    ) {
        // The padding is resolved with a fixed Ltr direction, so absolute padding values
        // contribute their left side here and their right side at the end spacer.
        Spacer(modifier = Modifier.padding(start = contentPadding.calculateStartPadding(LayoutDirection.Ltr)))
        viewState.variants.forEachIndexed { index, colorSelectionItemViewState ->
            ColorSelectionItem(
                viewState = colorSelectionItemViewState,
                onItemClick = onItemClick,
                modifier = Modifier.width(itemWidth.dp),
            )
            // Gaps go only between cards, so n variants get n-1 gaps; for example, 3 variants get
            // 2 gaps of 16 dp.
            if (index != viewState.variants.size - 1) {
                Spacer(modifier = Modifier.padding(start = itemSpacing))
            }
        }
        Spacer(modifier = Modifier.padding(end = contentPadding.calculateEndPadding(LayoutDirection.Ltr)))
    }
}

@Composable
private fun ColorSelectionItem(
    viewState: ColorSelectionItemViewState,
    onItemClick: (ColorSelectionItemViewState) -> Unit,
    modifier: Modifier = Modifier,
) {
    // The click handler is chained onto the width modifier that the caller passed in, so the
    // tappable area matches the card's width.
    VISCard(
        CardStyle.cardStyle,
        modifier = modifier.clickable { onItemClick(viewState) },
        isSelected = viewState.selected,
    ) {
        ArticleColorCircle(
            viewState.colorCircleViewState,
            Modifier
                .padding(top = 4.dp, bottom = 12.dp)
                .size(48.dp),
        )
        // The weighted spacer takes up any leftover height and pushes the label and the price to
        // the bottom of the card.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = viewState.label,
            textAlign = TextAlign.Center,
            style = VISTheme.typography.textSmall,
        )
        Text(
            text = viewState.price.resolve(LocalContext.current),
            color = colorResource(viewState.priceColorRes),
            textAlign = TextAlign.Center,
            style = VISTheme.typography.textSmallBlack,
        )
    }
}

/**
 * Renders each state from the provider in both the light and the dark theme.
 */
@PreviewLightDark
@Composable
private fun ColorSelectionPreview(
    @PreviewParameter(ColorSelectionPreviewParameterProvider::class) viewState: ColorSelectionViewState,
) {
    ColorSelectionContent(viewState = viewState, onItemClick = {})
}

@Composable
private fun Preview_ColorSelectionItem(
    viewState: ColorSelectionItemViewState,
) {
    ColorSelectionItem(viewState = viewState, onItemClick = {})
}
