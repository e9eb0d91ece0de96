package eu.alvilio.adp.ui.customerreview.item

/**
 * Expand action property, that determines if the item should allow expanding
 */
enum class ExpandAction {
    ToggleExpandState, // Item can be expanded or collapsed
    None // Item cannot be expanded or collapsed
}
