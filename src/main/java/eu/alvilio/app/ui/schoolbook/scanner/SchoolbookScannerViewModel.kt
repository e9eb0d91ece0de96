/*
 * Turns a captured image into a list of schoolbook titles and tells the screen where to go next.
 * onImageReceived is the entry point: a null Uri posts an error at once. Otherwise decodeText
 * raises the loading flag, runs the decode use case on a background dispatcher, then clears the
 * flag and posts either the books with the image Uri or an error. The view observes the loading
 * state and the two navigation events.
 */
package eu.alvilio.app.ui.schoolbook.scanner

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import eu.alvilio.domain.interactor.schoolbook.DecodeTextUseCase
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.events.LiveEvent
import eu.alvilio.ui.events.MutableLiveEvent

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SchoolbookScannerViewModel @Inject constructor(
    private val decodeTextUseCase: DecodeTextUseCase
) : ViewModel() {

    /**
     * Carries the decoded book titles paired with the image Uri they came from, exposed read-only
     * through navigateToListEvent.
     */
    private val _navigateToListEvent = MutableLiveEvent<Pair<List<String>, Uri>>()
    val navigateToListEvent: LiveEvent<Pair<List<String>, Uri>> = LiveEvent(_navigateToListEvent)
    private val _navigateToErrorEvent = MutableLiveEvent<Throwable>()
    val navigateToErrorEvent: LiveEvent<Throwable> = LiveEvent(_navigateToErrorEvent)

    private val _loadingEvent = MutableLiveData<Boolean>()
    val loadingEvent: LiveData<Boolean> get() = _loadingEvent

    @SuppressLint("UnsafeExperimentalUsageError")
    private fun decodeText(imageUri: Uri) {
        // Set synchronously before the coroutine launches, so the view can show progress before
        // decoding starts.
        _loadingEvent.value = true
        viewModelScope.launch {
            // Text recognition runs off the main thread; results are handled back on the caller's context
            val result = withContext(Dispatchers.Default) { decodeTextUseCase.execute(imageUri) }
            when (result) {
                is Result.Success -> {
                    _loadingEvent.value = false
                    // A successful decode that finds no books is still treated as an error, with
                    // the image Uri passed as text.
                    if (result.value.bookList.isEmpty()) {
                        _navigateToErrorEvent.post(NoSchoolbooksException(imageUri.toString()))
                    } else {
                        _navigateToListEvent.post(result.value.bookList to imageUri)
                    }
                }
                is Result.Failure -> {
                    _loadingEvent.value = false
                    Log.d("xxx", "error: ${result.error}")
                    // The failure is wrapped in the same exception type as the empty case, so the
                    // view handles both through one error event.
                    _navigateToErrorEvent.post(NoSchoolbooksException(imageUri.toString(), result.error))
                }
            }
        }
    }

    fun onImageReceived(outputFileUri: Uri?) {
        if (outputFileUri != null) {
            decodeText(outputFileUri)
        } else {
            // A null Uri starts no decoding, so the loading flag is left untouched here.
            _navigateToErrorEvent.value = LiveDataEvent(Throwable("Error while processing the taken image"))
        }
    }
}
