/*
 * Three traffic-light states; Ampel maps each to its StatusColors colour.
 */
package eu.alvilio.ui.design.element

enum class AmpelType {
    GREEN, YELLOW, RED;
}
