/*
 * The three possible states of the skip icon, held in PlayerState.skipIconState.
 */
package eu.alvilio.adp.ui.audioplayer

enum class SkipIconState {
    ENABLED,
    DISABLED,
    GONE
}
