/*
 * Holds one composable lambda that renders AudioSampleComponent with the player open, one
 * placeholder track numbered 1 of 22, playback not set to start and every callback empty.
 */
package eu.alvilio.adp.ui.audioplayer

import androidx.compose.runtime.Composable

internal object ComposableSingletonsAudioSampleComponentKt {
  internal val lambda_1: @Composable () -> Unit = {
        AudioSampleComponent(AudioPlayerViewState(isAudioPlayerOpen = true, title = null, tracks =
            listOf<TrackViewState>(
            TrackViewState.create(url = "sadfas", trackIndex = 1, totalTrackCount = 22,
            trackTitle = "adsfa")
            )
            , shouldStartPlaying = false, onError = { },  onStartPlayer =  {
        }
            , onClosePlayer =  {
        }
            ), onStartAudioSample =
            { })
  }
}
