/*
 * Holds one shared string constant for callers to use as a key.
 */
package eu.alvilio.adp

object AdpIntentConstants {
    const val SCROLL_TO_REVIEWS = "scroll_to_reviews"
}
