/*
 * Reads codes from a photo or a PDF and reports the outcome to the screen. A PDF is first turned
 * into image URIs, every image is decoded, and the merged result goes to one handler. That handler
 * either emits the list on the navigation flow or sets an error page in the view state, and both
 * paths clear the loading flag.
 */
package eu.alvilio.app.ui.schoolbook.landingpage

import android.net.Uri
import android.os.ParcelFileDescriptor

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import eu.alvilio.app.R
import eu.alvilio.domain.extensions.isNoInternetException
import eu.alvilio.domain.interactor.schoolbook.DecodeTextUseCase
import eu.alvilio.domain.util.Result
import eu.alvilio.ui.errorpage.ErrorPageViewState
import eu.alvilio.ui.utils.StringResource

import java.io.File

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SchoolbookLandingPageViewModel(
    private val savePdfAsPngUseCase: SavePdfAsPngUseCase,
    private val decodeTextUseCase: DecodeTextUseCase
) : ViewModel() {

    /**
     * With no replay, a list emitted while nothing is collecting is not delivered later, so the
     * screen must be collecting before a read starts.
     */
    private val _navigationEvent = MutableSharedFlow<List<String>>(replay = 0)
    val navigationEvent: Flow<List<String>> = _navigationEvent

    private val _takePictureErrorEvent = MutableSharedFlow<Unit>()
    val takePictureErrorEvent: Flow<Unit> = _takePictureErrorEvent

    private val _viewState = MutableStateFlow(SchoolbookLandingPageViewState(isLoading = false, isError = false))
    val viewState: MutableStateFlow<SchoolbookLandingPageViewState> = _viewState

    fun readEansFromImage(imageUri: Uri) {
        viewModelScope.launch {
            val eanResult = decodeTextFromImages(listOf(imageUri))
            handleResultFromImage(eanResult)
        }
    }

    fun readEansFromPdf(openFileDescriptor: ParcelFileDescriptor, filesDir: File) {
        _viewState.value = _viewState.value.copy(isLoading = true)
        // The conversion runs on the calling thread before the coroutine starts; only decoding
        // happens inside viewModelScope.
        val imageUris = savePdfAsPngUseCase.execute(openFileDescriptor, filesDir)
        viewModelScope.launch {
            // A conversion failure is rewrapped so both branches share the decode result type and
            // reach the same handler.
            val eanResult = when (imageUris) {
                is Result.Failure -> Result.Failure(imageUris.error)
                is Result.Success -> decodeTextFromImages(imageUris.value)
            }
            handleResultFromImage(eanResult)
        }
    }

    fun onRetryClick() {
        viewState.update { it.copy(isLoading = false, isError = false) }
    }

    // Succeeds if at least one image could be decoded, otherwise fails with the last error.
    private suspend fun decodeTextFromImages(imageUris: List<Uri>): Result<List<String>, Exception?> {
        if (imageUris.isEmpty()) {
            return Result.Success(emptyList())
        }
        val eans = ArrayList<String>()
        var hasDecodedImage = false
        var lastError: Exception? = null
        for (uri in imageUris) {
            when (val result = decodeTextUseCase.execute(uri)) {
                is Result.Failure -> lastError = result.error
                is Result.Success -> {
                    hasDecodedImage = true
                    eans.addAll(result.value.bookList)
                }
            }
        }
        // Example: with three images, if the first fails with A, the second yields two codes and
        // the third fails with B, the result is a success with those two codes; if all three
        // failed, it would be a failure carrying B.
        return if (hasDecodedImage) Result.Success(eans) else Result.Failure(lastError)
    }

    private suspend fun handleResultFromImage(eanResult: Result<List<String>, Exception?>) {
        when (eanResult) {
            is Result.Failure -> {
                viewState.update { it.copy(isLoading = false) }
                handleError(eanResult.error)
            }
            is Result.Success -> {
                viewState.update { it.copy(isLoading = false) }
                // A success with no codes, including the empty-input case, is treated as an error
                // rather than navigating with an empty list.
                if (eanResult.value.isNotEmpty()) {
                    _navigationEvent.emit(eanResult.value)
                } else {
                    handleError(Exception())
                }
            }
        }
    }

    private fun handleError(error: Exception?) {
        // A null error, or any error that is not a no-internet one, falls back to the schoolbook
        // error page with its retry label.
        val errorState = if (error != null && error.isNoInternetException()) {
            ErrorPageViewState.noInternet
        } else {
            ErrorPageViewState(
                ErrorPageViewState.Type.DEFAULT,
                StringResource(R.string.schoolbook_error_title),
                StringResource(R.string.schoolbook_error_message),
                StringResource(R.string.schoolbook_error_retry)
            )
        }
        viewState.update { it.copy(isLoading = false, isError = true, errorViewState = errorState) }
    }
}
