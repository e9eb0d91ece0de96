/*
 * Shows a small secondary button that opens the audio sample, but only when the view state has at
 * least one track. The click goes to the caller's onStartAudioSample, not to the state's own
 * callbacks, and is logged with tracking parameters.
 */
package eu.alvilio.adp.ui.audioplayer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import eu.alvilio.adp.ui.R
import eu.alvilio.domain.tracking.TrackingConst.Component
import eu.alvilio.ui.design.element.button.ButtonStyle
import eu.alvilio.ui.design.element.button.ClickEventParameter
import eu.alvilio.ui.design.element.button.VISButton
import eu.alvilio.ui.design.theme.VISTheme

@Composable
fun AudioSampleComponent(
    audioPlayerViewState: AudioPlayerViewState,
    onStartAudioSample: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // An empty track list, for example when no track had a valid url, renders nothing at all.
    if (audioPlayerViewState.tracks.isNotEmpty()) {
        VISButton(
            style = ButtonStyle.secondarySmall,
            text = stringResource(id = R.string.audio_sample_button_text),
            onClick = { onStartAudioSample() },
            modifier = modifier,
            leadingIcon = R.drawable.icon_hoerprobe_live,
            clickEventParameter = ClickEventParameter(
                component = Component.ARTICLE_DESCRIPTION,
                interaction = "hoerbrobe-öffnen",
            ),
        )
    }
}

@Preview
@Composable
private fun Preview_AudioSampleComponent() {
    // The preview uses one track with an empty url; only tracks.isNotEmpty() matters here, so the
    // button renders.
    VISTheme {
        AudioSampleComponent(
            audioPlayerViewState = AudioPlayerViewState(
                isAudioPlayerOpen = false,
                title = "Title",
                tracks = listOf(
                    TrackViewState.create(
                        trackTitle = "Track",
                        trackIndex = 0,
                        totalTrackCount = 1,
                        url = ""
                    )
                ),
                shouldStartPlaying = false,
                onError = {},
                onStartPlayer = {},
                onClosePlayer = {},
            ),
            onStartAudioSample = {}
        )
    }
}
