/*
 * Lists the two variants, primary and secondary, that a small bar can take.
 */
package eu.alvilio.ui.design.element

enum class BarSmallType {
    PRIMARY, SECONDARY
}
