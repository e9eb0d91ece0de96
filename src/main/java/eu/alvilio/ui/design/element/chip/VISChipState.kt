/*
 * Maps each chip state to enabled and selected flags; NONEDITABLE is selected yet not enabled,
 * unlike DISABLED.
 */
package eu.alvilio.ui.design.element.chip

enum class VISChipState(val isEnabled: Boolean, val isSelected: Boolean) {
    DEFAULT(isEnabled = true, isSelected = false),
    SELECTED_ACTIVE(isEnabled = true, isSelected = true),
    DISABLED(isEnabled = false, isSelected = false),
    NONEDITABLE(isEnabled = false, isSelected = true)
}
