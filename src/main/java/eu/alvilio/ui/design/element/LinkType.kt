/*
 * Selects a link's text style and whether it gets underlined.
 */
package eu.alvilio.ui.design.element

enum class LinkType {
    Small,
    SmallSoft,
    Standard,
    StandardIconLeft,
    StandardVariantFocusStrong,
    StandardVariantStrong,
    StandardVariantSoftStrong
}
