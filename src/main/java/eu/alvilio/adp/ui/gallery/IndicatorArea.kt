/*
 * Indicator area: FITS when every item fits, START or END near an edge, otherwise MIDDLE.
 */
package eu.alvilio.adp.ui.gallery

enum class IndicatorArea {
    FITS, MIDDLE, START, END
}
