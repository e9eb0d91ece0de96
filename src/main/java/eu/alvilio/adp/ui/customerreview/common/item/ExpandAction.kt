/*
 * Lists the two expand choices for an item: toggle, or no action.
 */
package eu.alvilio.adp.ui.customerreview.common.item

enum class ExpandAction {
    ToggleExpandState, None
}
