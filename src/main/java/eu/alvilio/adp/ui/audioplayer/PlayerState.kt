/*
 * Display data for the player; title may be null, and skipIconState has no default.
 */
package eu.alvilio.adp.ui.audioplayer

internal data class PlayerState(
    val title: String?,
    val trackTitle: String = "",
    val isPlaying: Boolean = false,
    val progress: Float = 0f,
    val skipIconState: SkipIconState
)
