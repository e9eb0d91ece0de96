/*
 * Builds the fullscreen gallery's view state once, in init, from saved-state arguments. It reads
 * image URLs and trailer samples under the companion keys, drops any that fail URLUtil.isValidUrl,
 * and puts images before trailers. Trailer taps are published as URL events through a separate
 * LiveData, which the screen observes apart from the view state.
 */
package eu.alvilio.adp.ui.gallery.fullscreen

import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.alvilio.domain.model.Sample
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory

class ImageGalleryViewModel @AssistedInject constructor(@Assisted private val savedStateHandle: SavedStateHandle) : ViewModel() {

    private val _viewState = MutableLiveData<ImageGalleryViewState>()
    val viewState: LiveData<ImageGalleryViewState> = _viewState

    private val _trailerNavigationEvent = MutableLiveData<String>()
    val trailerNavigationEvent: LiveData<String> = _trailerNavigationEvent

    init {
        val imageUrls = savedStateHandle.get<List<String>>(IMAGE_URLS_KEY)
            ?.filter { URLUtil.isValidUrl(it) }
            ?.map(ImageGalleryMediaContent::Image)
            .orEmpty()

        // Validity is checked after mapping, so only the trailer URL is tested and the preview
        // image URL passes through unchecked.
        val trailerUrls = savedStateHandle.get<List<Sample>>(TRAILER_URLS_KEY)
            ?.map { sample ->
                ImageGalleryMediaContent.Trailer(
                    sample.url.orEmpty(),
                    sample.trailerPreviewImage?.largest.orEmpty(),
                )
            }?.filter { URLUtil.isValidUrl(it.trailerUrl) }
            .orEmpty()

        // Images come first, so a trailer's position is offset by the image count: with 3 images,
        // the first trailer sits at index 3.
        val mediaContentList = mutableListOf<ImageGalleryMediaContent>()
        mediaContentList.addAll(imageUrls)
        mediaContentList.addAll(trailerUrls)
        // The preview pager appears only from two items up: 1 image plus 1 trailer gives true,
        // while a lone image gives false. A missing index falls back to 0.
        _viewState.value = ImageGalleryViewState(
            currentSelectedImageIndex = savedStateHandle.get<Int>(CURRENT_SELECTED_IMAGE_INDEX) ?: 0,
            mediaContentList = mediaContentList.toList(),
            isPreviewPagerVisible = mediaContentList.size >= MINIMUM_IMAGE_COUNT_TO_SHOW_BOTTOM_PAGER,
        )
    }

    fun openTrailer(trailerUrl: String) {
        // Assigning through value must happen on the main thread, and each call dispatches to
        // observers, even when the same URL is repeated.
        _trailerNavigationEvent.value = trailerUrl
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ImageGalleryViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): ImageGalleryViewModel
    }

    companion object {
        const val IMAGE_URLS_KEY = "image_urls"
        const val TRAILER_URLS_KEY = "trailer_urls"
        const val CURRENT_SELECTED_IMAGE_INDEX = "current_selected_image_index"
        private const val MINIMUM_IMAGE_COUNT_TO_SHOW_BOTTOM_PAGER = 2
    }
}
