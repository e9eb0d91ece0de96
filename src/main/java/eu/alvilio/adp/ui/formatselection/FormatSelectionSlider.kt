/*
 * Groups a row of options under an optional attribute label.
 */
package eu.alvilio.adp.ui.formatselection

import eu.alvilio.ui.utils.StringProvider

data class FormatSelectionSlider(
    val uniqueAttributeLabel: StringProvider?,
    val options: List<FormatSelectionOptionViewState>
)
