package eu.alvilio.adp.ui.variantselection.colorselection

import eu.alvilio.ui.colorcircle.ArticleColorCircleViewState
import eu.alvilio.ui.utils.StringProvider

/**
 * The view state of a [ColorSelectionItemCard]
 *
 * @property matNr The material number of the color variant
 * @property selected If the [ColorSelectionItemCard] should be highlighted as selected
 * @property colorCircleViewState The color circle's view state
 * @property label The label to be shown
 * @property price The price of the color variant
 * @property priceColorRes The id of the color of the price
 */
data class ColorSelectionItemViewState(
    val matNr: String,
    val selected: Boolean = false,
    val colorCircleViewState: ArticleColorCircleViewState,
    val label: String,
    val price: StringProvider,
    val priceColorRes: Int
)
