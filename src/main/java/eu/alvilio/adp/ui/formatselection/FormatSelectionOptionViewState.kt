/*
 * Immutable UI state for one selectable format option. Only title and matNr are required, and
 * every other field defaults to null or false.
 */
package eu.alvilio.adp.ui.formatselection

import eu.alvilio.ui.colorcircle.ArticleColorCircleViewState
import eu.alvilio.ui.utils.StringProvider

/**
 * The image, icon, color circle and price fields are all optional and can be combined.
 */
data class FormatSelectionOptionViewState(
    val title: String,
    val matNr: String,
    val imageUrl: String? = null,
    val iconRes: Int? = null,
    val colorSelectionViewState: ArticleColorCircleViewState? = null,
    val formattedPrice: StringProvider? = null,
    val isDiscounted: Boolean = false,
    val isPriceReduced: Boolean = false,
    val isSelected: Boolean = false,
    val isGroup: Boolean = false,
    val groupIdentNo: Long? = null
)
