package eu.alvilio.adp.ui.audioplayer

import androidx.compose.runtime.Composable

internal object ComposableSingletonsAudioSampleComponentKt {
  /**
   * One placeholder track with no error or loading state, and handlers that do nothing.
   */
  internal val lambda_1: @Composable () -> Unit = {
        AudioSampleComponent(AudioPlayerViewState(canShowPlayer = true, error = null, items =
            listOf<TrackViewState>(
            TrackViewState.create(mediaItemUrl = "sadfas", audioCategoryId = 1, trackId = 22,
            currentTrackName = "adsfa")
            )
            , isLoading = false, onToggleError = { },  onPlay =  {
        }
            , onStop =  {
        }
            ), onPlayerClose =
            { })
  }
}
