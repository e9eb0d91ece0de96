/*
 * Immutable player state, plus the callbacks the UI calls to report errors, open or close.
 */
package eu.alvilio.adp.ui.audioplayer

data class AudioPlayerViewState(
    val isAudioPlayerOpen: Boolean,
    val title: String?,
    val tracks: List<TrackViewState>,
    val shouldStartPlaying: Boolean,
    val onError: (Throwable) -> Unit,
    val onStartPlayer: () -> Unit,
    val onClosePlayer: () -> Unit,
)
