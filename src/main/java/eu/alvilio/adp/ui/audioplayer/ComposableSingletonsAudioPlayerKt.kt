/*
 * Holds one composable lambda that stacks two AudioPlayerSurface samples in a Column, 16 dp apart
 * and aligned to the start. Both samples get empty control callbacks, so no event has an effect.
 * The first sample has an album title, progress 0.3 and skip enabled. The second sample has no
 * title, progress 0.7 and skip disabled.
 */
package eu.alvilio.adp.ui.audioplayer

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.dp

internal object ComposableSingletonsAudioPlayerKt {
  internal val lambda_1: @Composable () -> Unit = {
        Column(
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start) {
          AudioPlayerSurface(PlayerControlEvents(onPlay = {
          }
              , onPause =  {
          }
              , onStop =  {
          }
              , onSkip =  {
          }
              , onClose =  {
          }
          ), PlayerState(title = "Title of Album", trackTitle = "H\u00f6rprobe, Track 3 von 26",
              isPlaying = false, progress = 0.3f,  skipIconState = SkipIconState.ENABLED)
                  )
          // A null title here covers the case where no album title is shown.
          AudioPlayerSurface(PlayerControlEvents(onPlay = {
          }
              , onPause =  {
          }
              , onStop =  {
          }
              , onSkip =  {
          }
              , onClose =  {
          }
          ), PlayerState(title = null, trackTitle = "Title of Track that is just playing",
              isPlaying = false, progress = 0.7f,  skipIconState = SkipIconState.DISABLED)
                  )
        }
  }
}
