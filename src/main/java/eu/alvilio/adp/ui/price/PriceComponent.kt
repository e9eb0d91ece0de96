/*
 * Renders a product price block in Compose, choosing between a subscription price layout and a
 * single-item price layout. PriceComponent reads the selected purchase-box tab index and the
 * PriceViewState, then delegates to one of two private layouts, neither of which holds state of
 * its own. Values typed as resolvable strings are turned into text through the current Android
 * context during composition, while plain strings and decorated lists are shown directly. A
 * light/dark preview feeds sample states from the provider with the tab fixed at zero.
 */
package eu.alvilio.adp.ui.price

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.IntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.utils.toAnnotatedString

/**
 * Because selectedPurchaseBoxTab is read as Compose state, a tab change recomposes this function
 * and can switch layouts; any tab other than 0, or a missing subscription price, falls back to the
 * single price.
 */
@Composable
fun PriceComponent(
    viewState: PriceViewState,
    selectedPurchaseBoxTab: IntState,
    modifier: Modifier = Modifier
) {
    // The first tab shows the audiobook subscription price when one is offered
    if (selectedPurchaseBoxTab.intValue == 0 && viewState.audioBookAboPriceViewState != null) {
        AboPrice(modifier, viewState.audioBookAboPriceViewState)
    } else {
        SinglePrice(modifier, viewState)
    }
}

@Composable
private fun SinglePrice(modifier: Modifier, viewState: PriceViewState) {
    // Discounted prices use the sale color, so the main price matches the sale-colored discount
    // label above it.
    val textColor = if (viewState.isDiscountPrice) {
        VISTheme.colors.systemSale
    } else {
        VISTheme.colors.text
    }

    Column(modifier = modifier, horizontalAlignment = Alignment.Start) {
        if (viewState.discountPercentageLabel != null) {
            Text(
                text = viewState.discountPercentageLabel,
                color = VISTheme.colors.systemSale,
                style = VISTheme.typography.textTiny
            )
        }
        // Children use alignByBaseline, so the headline price and the smaller strike-through and
        // tax texts share one text baseline despite their different font sizes.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = viewState.price.resolve(LocalContext.current),
                modifier = Modifier.alignByBaseline(),
                color = textColor,
                style = VISTheme.typography.headlineMedium
            )
            // An empty decoration list skips the strike-through text entirely; for example, the
            // second preview state with emptyList() shows only the price in this row.
            if (viewState.strikeThroughPrice.isNotEmpty()) {
                Text(
                    text = viewState.strikeThroughPrice.toAnnotatedString(),
                    modifier = Modifier.padding(start = 8.dp).alignByBaseline(),
                    overflow = TextOverflow.Ellipsis,
                    style = VISTheme.typography.textSmall
                )
            }
            if (viewState.shouldShowTaxInlineWithPrice) {
                Text(
                    text = viewState.taxInformation.resolve(LocalContext.current),
                    modifier = Modifier.padding(start = 8.dp).alignByBaseline(),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = VISTheme.typography.textTiny
                )
            }
        }
        if (viewState.strikeThroughPriceReason != null) {
            Text(
                text = viewState.strikeThroughPriceReason,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = VISTheme.typography.textTiny
            )
        }
        if (viewState.basePrice != null) {
            Text(
                text = viewState.basePrice,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = VISTheme.typography.textTinySoft
            )
        }

        // Tax information appears exactly once: inline in the row above when the flag is set,
        // otherwise here joined with the shipping hint as "tax text, shipping hint".
        if (viewState.shouldShowTaxInlineWithPrice) {
            Text(
                text = viewState.shippingCostsHint.resolve(LocalContext.current),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = VISTheme.typography.textTiny
            )
        } else {
            Text(
                text = listOf(
                    viewState.taxInformation.resolve(LocalContext.current),
                    viewState.shippingCostsHint.resolve(LocalContext.current)
                ).joinToString(", "),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = VISTheme.typography.textTiny
            )
        }
    }
}

/**
 * In the subscription layout, price and tax always share one baseline-aligned row, with no
 * discount, strike-through or shipping parts. The extra information line appears only when it is
 * non-null.
 */
@Composable
private fun AboPrice(modifier: Modifier, state: AboPriceViewState) {
    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = state.price.resolve(LocalContext.current),
                modifier = Modifier.alignByBaseline(),
                style = VISTheme.typography.headlineMedium
            )
            Text(
                text = state.taxInformation.resolve(LocalContext.current),
                modifier = Modifier.padding(start = 8.dp).alignByBaseline(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = VISTheme.typography.textTiny
            )
        }
        if (state.additionalInformation != null) {
            Text(
                text = state.additionalInformation.resolve(LocalContext.current),
                modifier = Modifier,
                style = VISTheme.typography.textTiny
            )
        }
    }
}

@PreviewLightDark
@Composable
private fun Preview_PriceComponent(@PreviewParameter(PriceComponentPreviewParameterProvider::class) viewState: PriceViewState) {
    VISTheme {
        // The tab state is remembered at index 0, so each preview state takes the subscription
        // layout only if it carries a subscription price.
        val selectedPurchaseBoxTab = remember { mutableIntStateOf(0) }
        PriceComponent(viewState, selectedPurchaseBoxTab)
    }
}
