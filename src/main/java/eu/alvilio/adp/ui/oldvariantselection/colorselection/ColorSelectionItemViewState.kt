/*
 * State for one color item, unselected by default, with its price color given as a resource id
 * separate from the price text.
 */
package eu.alvilio.adp.ui.oldvariantselection.colorselection

import eu.alvilio.ui.colorcircle.old.ArticleColorCircleViewState
import eu.alvilio.ui.utils.StringProvider

data class ColorSelectionItemViewState(
    val matNr: String,
    val selected: Boolean = false,
    val colorCircleViewState: ArticleColorCircleViewState,
    val label: String,
    val price: StringProvider,
    val priceColorRes: Int
)
