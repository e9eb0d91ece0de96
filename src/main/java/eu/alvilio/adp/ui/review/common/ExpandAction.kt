/*
 * Enumerates two expand actions: ToggleExpandState and None.
 */
package eu.alvilio.adp.ui.review.common

enum class ExpandAction {
    ToggleExpandState,
    None,
}
