/*
 * Renders a Compose audio player that plays a list of track URLs through ExoPlayer, with
 * play/pause, skip, title and close controls. AudioPlayer owns the player, a saveable index and
 * position, and a PlayerState. A position-polling flow and a Player.Listener copy player changes
 * into that state. AudioPlayerSurface draws the state and reports taps back through
 * PlayerControlEvents. The player starts from the saved index and position, pauses on lifecycle
 * ON_STOP, and is released and stops polling when it leaves composition.
 */
package eu.alvilio.adp.ui.audioplayer

import android.annotation.SuppressLint
import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.exoplayer.ExoPlayer
import eu.alvilio.adp.ui.R
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.design.theme.PreviewVISTheme
import eu.alvilio.ui.design.theme.VISTheme
import eu.alvilio.ui.design.util.LocalTrackingFacade
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

@Composable
fun AudioPlayer(
    viewState: AudioPlayerViewState
) {
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Holds the polling coroutine started in the LaunchedEffect so the onDispose block below can
    // cancel it.
    var positionPollingJob: Job? = null

    // Saved through rememberSaveable, so the track index and position outlive recreation and are
    // used to seed the ExoPlayer below.
    var rememberedState by rememberSaveable {
        mutableStateOf(
            value = RememberedPlayerState(
                index = 0,
                positionInTrackMilliSeconds = 0L
            )
        )
    }
    // getOrNull means an empty track list or an out-of-range saved index yields an empty track
    // title instead of throwing.
    var playerState by remember {
        val state = PlayerState(
            title = viewState.title,
            trackTitle = viewState.tracks
                .getOrNull(index = rememberedState.index)
                ?.trackTitle
                ?.resolve(context) ?: "",
            skipIconState = if (viewState.tracks.size > 1) {
                SkipIconState.ENABLED
            } else {
                SkipIconState.GONE
            }
        )
        mutableStateOf(value = state)
    }
    // Built once per composition with the saved index and position, so a recreated screen resumes
    // on the same track at the same millisecond.
    val exoPlayer = remember {
        ExoPlayer
            .Builder(context)
            .build()
            .apply {
                volume = 0.5f
                // Playback starts by itself as soon as prepare() has buffered enough, without a
                // play tap.
                playWhenReady = true
                setMediaItems(
                    viewState.tracks.map { track ->
                        MediaItem.fromUri(track.url)
                    },
                    rememberedState.index,
                    rememberedState.positionInTrackMilliSeconds
                )
                prepare()
            }
    }

    LaunchedEffect(Unit) {
        // Launched in the composable's scope rather than the effect's own scope, so it is stopped
        // only by the explicit cancel in onDispose.
        positionPollingJob = coroutineScope.launch {
            exoPlayer
                .currentPositionFlow(updateFrequency = 200L)
                .collect { currentPosition ->
                    val duration = exoPlayer.duration
                    // Stored on every poll so that a recreation resumes near the last emitted
                    // position, at most one poll interval behind.
                    rememberedState = rememberedState.copy(
                        positionInTrackMilliSeconds = currentPosition
                    )
                    // Progress is position over duration; for example, 30000 ms into a 120000 ms
                    // track gives 0.25.
                    playerState = playerState.copy(
                        progress = currentPosition.toFloat() / duration
                    )
                }
        }
        exoPlayer.addListener(object : Player.Listener {
            // Used as the signal that the current item changed, whether by auto-advance or skip;
            // the title and saved index follow currentMediaItemIndex.
            override fun onTracksChanged(tracks: Tracks) {
                val trackIndex: Int = exoPlayer.currentMediaItemIndex
                rememberedState = rememberedState.copy(index = trackIndex)
                playerState = playerState.copy(
                    trackTitle = viewState.tracks[trackIndex].trackTitle.resolve(context),
                    skipIconState = if (trackIndex >= viewState.tracks.size - 1) {
                        SkipIconState.DISABLED
                    } else {
                        // Leave the value as it currently is
                        playerState.skipIconState
                    }
                )
            }

            override fun onPlayerError(error: PlaybackException) {
                // Playback failures are not handled locally; the caller decides what to show.
                viewState.onError(error)
            }

            override fun onIsPlayingChanged(isPlaying: Boolean) {
                // Drives both the play/pause icon and whether the polling flow emits positions.
                playerState = playerState.copy(isPlaying = isPlaying)
            }
        })
    }
    // Pause playback when the lifecycle owner is stopped
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Keyed on the lifecycle so the observer is moved if the owner changes, and is removed when
    // this leaves composition.
    DisposableEffect(lifecycle) {
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Only ON_STOP reacts; returning to the foreground does not resume playback, the
                // user must tap play.
                Lifecycle.Event.ON_STOP -> exoPlayer.pause()
                else -> Unit // No-op
            }
        }
        lifecycle.addObserver(observer)
        onDispose { lifecycle.removeObserver(observer) }
    }

    AudioPlayerSurface(
        events = PlayerControlEvents(
            onPlay = remember(exoPlayer) {
                // Remembered per player so each callback keeps the same reference across
                // recompositions.
                exoPlayer::play
            },
            onPause = remember(exoPlayer) {
                exoPlayer::pause
            },
            onStop = remember(exoPlayer) {
                exoPlayer::stop
            },
            onSkip = remember(exoPlayer) {
                {
                    // After seeking, an unset next index means the new item is the last one. For
                    // example, with three tracks, skipping from index 1 to 2 leaves no next item
                    // and disables the button.
                    exoPlayer.seekToNextMediaItem()
                    // Disable the skip button once there is no following track
                    if (exoPlayer.nextMediaItemIndex == C.INDEX_UNSET) {
                        playerState = playerState.copy(
                            skipIconState = SkipIconState.DISABLED
                        )
                    }
                }
            },
            onClose = remember(exoPlayer, viewState) {
                {
                    // The player is released before the caller is told to close, so no audio
                    // continues after the close callback runs.
                    exoPlayer.release()
                    viewState.onClosePlayer()
                }
            }
        ),
        state = playerState
    )


    // Runs once when AudioPlayer leaves composition, releasing the player and stopping the polling
    // loop.
    DisposableEffect(key1 = Unit) {

        onDispose {
            exoPlayer.release()
            positionPollingJob?.cancel()


        }
    }

}

/**
 * Stateless rendering of PlayerState; every user action goes out through the events object.
 */
@SuppressLint("UnsafeOptInUsageError", "OpaqueUnitKey")
@Composable
internal fun AudioPlayerSurface(
    events: PlayerControlEvents,
    state: PlayerState
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        TopShadow()
        // Passing progress as a lambda defers reading it, so the 200 ms progress updates can
        // redraw the bar without rebuilding the row below.
        LinearProgressIndicator(
            progress = { state.progress },
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFFE8EBF6),
            trackColor = Color(0xFF1A1AAA),
            strokeCap = StrokeCap.Square,
            gapSize = 0.dp,
            drawStopIndicator = {}
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(all = 8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Exactly one of pause or play is shown, chosen by whether the player reports it is
            // playing.
            when {
                state.isPlaying -> {
                    ControlsIconButton(
                        iconResId = R.drawable.icon_pause,
                        onClick = remember(events) {
                            events.onPause
                        },
                        contentDescription = "pause"
                    )
                }

                else -> {
                    ControlsIconButton(
                        iconResId = R.drawable.icon_play,
                        onClick = remember(events) {
                            events.onPlay
                        },
                        contentDescription = "play"
                    )
                }
            }
            when(state.skipIconState) {
                SkipIconState.ENABLED -> {
                    ControlsIconButton(
                        iconResId = R.drawable.icon_skip,
                        onClick = remember(events) {
                            events.onSkip
                        },
                        contentDescription = "skip"
                    )
                }
                // The disabled skip button has no content description, so a tap on it records no
                // tracking event.
                SkipIconState.DISABLED -> {
                    ControlsIconButton(
                        iconResId = R.drawable.icon_skip,
                        onClick = {},
                        contentDescription = null,
                        isEnabled = false
                    )
                }
                SkipIconState.GONE -> Unit
            }
            Column(
                modifier = Modifier
                    .padding(start = 4.dp)
                    .weight(weight = 1f)
            ) {
                // The heading line appears only when a title is supplied; the track title line is
                // always shown, possibly empty.
                if (state.title != null) {
                    Text(
                        text = state.title,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = VISTheme.typography.textStandardStrong
                    )
                }
                Text(
                    text = state.trackTitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = VISTheme.typography.textSmall
                )
            }
            ControlsIconButton(
                iconResId = R.drawable.icon_close,
                onClick = remember(events) {
                    events.onClose
                },
                contentDescription = "close"
            )

        }
    }
}

/**
 * The content description doubles as the tracking interaction and label, so renaming it changes
 * the reported analytics values.
 */
@Composable
private fun ControlsIconButton(
    @DrawableRes iconResId: Int,
    onClick: () -> Unit,
    contentDescription: String? = null,
    isEnabled: Boolean = true,
) {
    val trackingFacade = LocalTrackingFacade.current
    IconButton(
        onClick = remember(contentDescription, trackingFacade, onClick) {
            {
                // Tracking fires before the action, and only for buttons with a description; the
                // action runs in either case.
                if (contentDescription != null) {
                    trackingFacade.trackCustomEvent(
                        event = CustomEvent.ClickEvent(
                            component = TrackingConst.Component.ARTICLE_AUDIO_PLAYER,
                            interaction = contentDescription,
                            label = contentDescription
                        )
                    )
                }
                onClick()
            }
        },
        enabled = isEnabled,
        content = {
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = contentDescription,
                tint = when {
                    // Disabled buttons are tinted lighter to look inactive.
                    isEnabled -> VISTheme.colors.greyscale40
                    else -> VISTheme.colors.greyscale20
                }
            )
        }
    )
}

@Composable
@Preview
private fun Preview_AudioPlay() {
    PreviewVISTheme {
        AudioPlayerSurface(
            events = PlayerControlEvents(
                onPlay = {},
                onPause = {},
                onStop = {},
                onSkip = {},
                onClose = {}
            ),
            state = PlayerState(
                title = "Artikel Titel",
                isPlaying = true,
                skipIconState = SkipIconState.ENABLED,
                trackTitle = "Track title"
            )
        )
    }
}

/**
 * Draws a thin strip above the player that fades from white to a translucent black, giving a soft
 * shadow edge; elevation sets its height.
 */
@Composable
private fun TopShadow(
    alpha: Float = 0.15f,
    elevation: Dp = 2.dp
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(elevation)
            .background(
                Brush.verticalGradient(
                    colors = listOf(
                        Color.White,
                        Color.Black.copy(alpha = alpha)
                    )
                )
            )
    )
}

/**
 * Polls the player's position every updateFrequency milliseconds in an endless loop that stops
 * only when the collector is cancelled. A position is emitted only while the player is playing, so
 * a paused player leaves progress unchanged. flowOn keeps each player read on the main thread,
 * where this player was built.
 */
private fun ExoPlayer.currentPositionFlow(
    updateFrequency: Long = 1_000L
): Flow<Long> = flow {
    do {
        if (this@currentPositionFlow.isPlaying) {
            emit(this@currentPositionFlow.currentPosition)
        }
        // The delay runs on every pass, even when paused, so the loop never spins without waiting.
        delay(updateFrequency)
    } while (true)
}.flowOn(Dispatchers.Main)
