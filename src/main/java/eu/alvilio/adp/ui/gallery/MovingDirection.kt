/*
 * Which way the visible bullet window shifted on the last update; NONE if unmoved.
 */
package eu.alvilio.adp.ui.gallery

enum class MovingDirection {
    NONE, LEFT, RIGHT
}
