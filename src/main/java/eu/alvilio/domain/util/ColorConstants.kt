/*
 * Holds one shared string constant, MULTI_COLOR_FLAG, as a compile-time const.
 */
package eu.alvilio.domain.util

object ColorConstants {
    const val MULTI_COLOR_FLAG = "#GGGGGG"
}
