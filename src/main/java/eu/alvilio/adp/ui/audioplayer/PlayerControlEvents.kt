/*
 * Groups the five callbacks for play, pause, stop, skip and close.
 */
package eu.alvilio.adp.ui.audioplayer

internal data class PlayerControlEvents(
    val onPlay: (() -> Unit),
    val onPause: (() -> Unit),
    val onStop: (() -> Unit),
    val onSkip: (() -> Unit),
    val onClose: (() -> Unit)
)
