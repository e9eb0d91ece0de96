/*
 * Plays a video inline with a player that starts muted, and lets the same player move into a
 * full-screen dialog and back. VideoPlayer builds one ExoPlayer and a small PlayerView.
 * VideoPlayerSurface wraps a given PlayerView in AndroidView, hides its settings button, adds a
 * mute toggle and reports fullscreen-button clicks. A true report from the small view sets a flag
 * that shows FullScreenVideoPlayer, which moves the player's output onto an inflated view; closing
 * moves it back. Only the small surface releases the player, because the full-screen surface
 * passes autoDispose false.
 */
package eu.alvilio.adp.ui.gallery

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.PlayerView
import androidx.media3.ui.R as PlayerViewR
import eu.alvilio.adp.ui.R

@Composable
private fun FullScreenVideoPlayer(
    // TODO: Recycle controls from previous player/cache to avoid jumps
    exoPlayer: ExoPlayer,
    currentPlayerView: PlayerView,
    configure: (PlayerView) -> (Unit),
    onClose: () -> Unit
) {
    // TODO: Respect loop setting from original view
    val context = LocalContext.current
    // Inflated once per dialog composition and passed to configure, so the caller holds a
    // reference it can switch the player back from when the dialog closes.
    val internalFullScreenPlayerView = remember {
        (LayoutInflater.from(context)
            .inflate(R.layout.exo_player_surface, null) as PlayerView).apply(configure)
    }


    Dialog(
        onDismissRequest = onClose,
        properties = DialogProperties(usePlatformDefaultWidth = false, decorFitsSystemWindows = false)
    ) {
        LaunchedEffect(Unit) {
            // Runs once when the dialog content enters composition, moving the player's output
            // from the small view to this one without rebuilding the player.
            PlayerView.switchTargetView(
                exoPlayer,
                currentPlayerView,
                internalFullScreenPlayerView
            )
        }

        // The fresh view's button state starts as not full screen. One click flips it to full
        // screen, so the user's next click reports false and closes the dialog.
        LaunchedEffect(Unit) {
            // Click the control button of the full screen view once after it was attached.
            internalFullScreenPlayerView.findViewById<ImageButton>(PlayerViewR.id.exo_fullscreen)
                .performClick()
        }


        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(Color.Black),
            contentAlignment = Alignment.Center
        ) {
            VideoPlayerSurface(
                view = internalFullScreenPlayerView,
                player = exoPlayer,
                autoDispose = false,
                onFullScreenClick = { isFullScreen ->
                    if (!isFullScreen) {
                        // A false report means the user left full screen, so the dialog is
                        // dismissed the same way as a back press.
                        onClose()
                    }
                }
            )
        }
    }
}


@Composable
fun VideoPlayer(
    isActive: Boolean,
    videoUri: String
) {
    val context = LocalContext.current

    // Remembered without a key, so one player serves every recomposition. playWhenReady true makes
    // playback start as soon as prepare finishes.
    val player = remember {
        ExoPlayer.Builder(context).build().apply {
            playWhenReady = true

            // Start muted.
            volume = 0f

            setMediaItem(MediaItem.fromUri(videoUri))
            prepare()
        }
    }

    // Checked on every recomposition. stop() leaves the player in STATE_IDLE, so when isActive
    // turns true again it is prepared anew and playWhenReady resumes playback.
    if (!isActive) {
        if (player.isPlaying) {
            player.stop()
        }
    } else if (player.playbackState == Player.STATE_IDLE) {
        player.prepare()
    }

    val smallPlayerView = remember {
        PlayerView(context)
    }

    // Keyed on the remembered player, so the view is bound to it once.
    LaunchedEffect(player) {
        smallPlayerView.setPlayer(player)
    }

    // Saveable, so the full-screen choice survives a configuration change.
    var isFullScreen by rememberSaveable { mutableStateOf(false) }

    VideoPlayerSurface(
        view = smallPlayerView,
        player = player,
        onFullScreenClick = { isFullScreen2 ->
            if (isFullScreen2) {
                // Only entering full screen is handled here. The false report that follows the
                // switch back in onClose is ignored.
                isFullScreen = true
            }
        })

    if (isFullScreen) {
        // Filled through configure when the dialog inflates its view. It stays null until then, in
        // which case onClose only clears the flag.
        var fullScreenView by remember { mutableStateOf<PlayerView?>(null) }

        fun setFullScreenView(view: PlayerView) {
            fullScreenView = view
        }

        FullScreenVideoPlayer(
            exoPlayer = player,
            currentPlayerView = smallPlayerView,
            configure = ::setFullScreenView,
            onClose = {
                fullScreenView?.let {
                    // Moves the output back to the small view. The click after it flips the small
                    // view's button back to not full screen.
                    PlayerView.switchTargetView(
                        player,
                        it,
                        smallPlayerView
                    )

                    // Click the control button of the small view once after switching back.
                    smallPlayerView.findViewById<ImageButton>(PlayerViewR.id.exo_fullscreen)
                        .performClick()
                }
                isFullScreen = false
            }
        )
    }
}


@SuppressLint("UnsafeOptInUsageError", "OpaqueUnitKey")
@Composable
private fun VideoPlayerSurface(
    view: PlayerView,
    player: ExoPlayer,
    autoDispose: Boolean = true,
    onFullScreenClick: (Boolean) -> Unit
) {
    // The factory adjusts the PlayerView passed in instead of creating one. The mute button goes
    // at index 0, ahead of the existing basic controls.
    AndroidView(
        factory = { context ->
            val basicControls =
                view.findViewById<LinearLayout>(R.id.exo_basic_controls)

            // Hide the settings button.
            val settings = basicControls.findViewById<View>(R.id.exo_settings)
            settings.visibility = View.GONE

            val muteButton =
                LayoutInflater.from(context)
                    .inflate(R.layout.exo_player_custom_mute_button, null) as ImageButton

            muteButton.setOnClickListener {
                // Toggles between silent and full volume. The icon is not set here but through the
                // onVolumeChanged listener below.
                if (player.volume == 0f) {
                    player.volume = 1f
                } else {
                    player.volume = 0f
                }
            }

            player.addListener(object : Player.Listener {
                override fun onVolumeChanged(volume: Float) {
                    setMuteButtonResource(volume, muteButton)
                }
            })

            // Don't wait until we receive the onVolumeChanged callback: Set the initial properties.
            setMuteButtonResource(player.volume, muteButton)

            basicControls.addView(
                muteButton, 0
            )

            view.setFullscreenButtonClickListener {
                // The boolean is the new fullscreen state reported by the PlayerView.
                onFullScreenClick(it)
            }

            view.layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT
            )

            view.setShowNextButton(false)
            view.setShowPreviousButton(false)

            view
        },
        modifier = Modifier.fillMaxSize()
    )

    // Keyed on Unit, so it is set up once. The full-screen surface passes autoDispose false, so
    // its dialog closing leaves the shared player alive.
    DisposableEffect(Unit) {
        // When the component is destroyed, release the player if requested
        onDispose {
            if (autoDispose) {
                player.release()
            }
        }
    }
}

internal fun setMuteButtonResource(
    volume: Float,
    muteButton: ImageButton
) {
    // Only an exact 0 shows the muted icon. Any other volume, such as 0.5, shows the volume-up
    // icon.
    if (volume == 0f) {
        muteButton.setImageResource(R.drawable.icon_material_volume_off)
    } else {
        muteButton.setImageResource(R.drawable.icon_material_volume_up)
    }
}
