/*
 * Describes one selectable format option as immutable data: a required title and matNr, an
 * optional image URL or drawable icon, optional price text, and flags that default to false.
 */
package eu.alvilio.adp.ui.formatselection

import androidx.annotation.DrawableRes
import eu.alvilio.ui.utils.StringProvider

data class FormatSelectionOption(
    val title: String,
    val matNr: String,
    val imageUrl: String? = null,
    @param:DrawableRes val iconRes: Int? = null,
    val formattedPrice: StringProvider? = null,
    val isPriceReduced: Boolean = false,
    val isSelected: Boolean = false,
    val additionalInfo: String? = null,
    val isAvailableWithOtherProperties: Boolean = false,
)
