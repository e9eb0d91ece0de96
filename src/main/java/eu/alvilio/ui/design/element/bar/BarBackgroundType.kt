/*
 * Chooses whether VISBar draws a style's primary or secondary background pair.
 */
package eu.alvilio.ui.design.element.bar

enum class BarBackgroundType {
    PRIMARY, SECONDARY
}
