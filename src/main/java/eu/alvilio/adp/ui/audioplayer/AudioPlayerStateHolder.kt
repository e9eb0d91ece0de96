/*
 * Holds the audio player's state for one article. mapToViewState turns the article's tracks into a
 * playable list, publishes it as LiveData and returns it. Its callbacks open or close the player
 * by copying the current state. An error closes the player and emits a one-shot snackbar event
 * whose action reopens it.
 */
package eu.alvilio.adp.ui.audioplayer

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import eu.alvilio.domain.model.Article
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.views.snackbar.SnackBarViewState
import javax.inject.Inject

class AudioPlayerStateHolder @Inject constructor() {

    private val _viewState = MutableLiveData<AudioPlayerViewState>()
    val viewState: LiveData<AudioPlayerViewState> = _viewState

    private val _snackBarViewState = MutableLiveData<LiveDataEvent<SnackBarViewState>>()
    val snackBarViewState: LiveData<LiveDataEvent<SnackBarViewState>> = _snackBarViewState

    /**
     * Keeps only tracks whose sample url passes URLUtil.isValidUrl, caps them at
     * MAXIMUM_TRACK_COUNT and numbers them from 0. totalTrackCount uses the uncapped valid count,
     * so 15 valid tracks give 12 states that each report 15.
     */
    fun mapToViewState(article: Article): AudioPlayerViewState {
        val tracksWithValidUrl = article.tracks
            .filter { URLUtil.isValidUrl(it.sample?.url) }
        val tracks = tracksWithValidUrl
            .filter { !it.sample?.url.isNullOrBlank() } // take only tracks with url
            .take(MAXIMUM_TRACK_COUNT)
            .mapIndexed { index, track ->
                TrackViewState.create(
                    trackTitle = track.title,
                    trackIndex = index,
                    totalTrackCount = tracksWithValidUrl.size,
                    url = track.sample?.url ?: ""
                )
            }

        // The state starts closed but with shouldStartPlaying set; the two unnamed lambdas fill
        // onStartPlayer and onClosePlayer by position.
        val newViewState =
            AudioPlayerViewState(
                isAudioPlayerOpen = false,
                title = article.title,
                tracks = tracks,
                shouldStartPlaying = true,
                onError = { throwable ->
                    closePlayer()
                    val errorResource = SnackBarViewState.createFromError(throwable) {
                        startPlayer()
                    }
                    _snackBarViewState.value = LiveDataEvent(errorResource)
                },
                {
                    startPlayer()
                },
                {
                    closePlayer()
                }
            )
        _viewState.value = newViewState
        return newViewState
    }

    /**
     * Both toggles copy the latest published state, so until mapToViewState has set one they leave
     * the value null.
     */
    private fun closePlayer() {
        val lastState = _viewState.value
        _viewState.value = lastState?.copy(isAudioPlayerOpen = false)
    }

    private fun startPlayer() {
        val lastValue = _viewState.value
        _viewState.value = lastValue?.copy(isAudioPlayerOpen = true)
    }

    companion object {
        // This constant defines the maximum amount of tracks to be added.
        private const val MAXIMUM_TRACK_COUNT: Int = 12
    }
}
