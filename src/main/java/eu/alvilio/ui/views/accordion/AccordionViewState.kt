/*
 * Data that Accordion.bind applies: title, expanded state and both border flags, all defaulting to
 * false.
 */
package eu.alvilio.ui.views.accordion

import eu.alvilio.ui.utils.StringProvider

data class AccordionViewState(
    val title: StringProvider,
    var isExpanded: Boolean = false,
    val showBorderTop: Boolean = false,
    val showBorderBottom: Boolean = false
)
