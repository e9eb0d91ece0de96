/*
 * Shows a full-screen Compose gallery backed by ImageGalleryViewModel, which the injected factory
 * builds from this fragment's arguments. newInstance packs the image URLs, trailer samples and
 * starting index into those arguments. While the view exists, trailer events from the view model
 * are passed to trailerOpener. Back presses and the screen's close button both go through
 * closeImageGallery.
 */
package eu.alvilio.adp.ui.gallery.fullscreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import eu.alvilio.adp.ui.gallery.TrailerOpener
import eu.alvilio.domain.model.Sample
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.navigation.popBackStackImmediateAndFireCloseResult
import eu.alvilio.ui.utils.OnBackPressedCallback
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import javax.inject.Inject

class ImageGalleryFragment : BaseFragment() {

  @Inject
  lateinit var trailerOpener: TrailerOpener

  @Inject
  lateinit var viewModelFactory: InjectingSavedStateViewModelFactory
  /**
   * Created lazily on first access, so viewModelFactory must already be injected when onCreateView
   * first reads viewModel.
   */
  private val viewModel: ImageGalleryViewModel by viewModels { viewModelFactory.create(this, arguments) }

  override val screenTrackInfo: Nothing?
    get() = null

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    // Observing with viewLifecycleOwner ties the observer to this view, so a recreated view does
    // not stack extra observers.
    viewModel.trailerNavigationEvent.observe(viewLifecycleOwner) { url ->
      trailerOpener.open(url)
    }

    // The callback is bound to the view's lifecycle, and back is routed through closeImageGallery
    // so it yields the same close result as the close button.
    activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, onBackPressedCallback = OnBackPressedCallback { closeImageGallery() })
    return createAlvilioComposeView {
      ImageGalleryScreen(viewModel = viewModel, onCloseClick = ::closeImageGallery)
    }
  }

  private fun closeImageGallery() {
    parentFragmentManager.popBackStackImmediateAndFireCloseResult()
  }

  companion object {

    fun newInstance(
      imageUrls: List<String>,
      trailer: List<Sample>,
      currentSelectedImageIndex: Int = 0,
    ): ImageGalleryFragment {
      val args = Bundle()
      // Copying into ArrayList gives the bundle the concrete list type that putStringArrayList
      // requires.
      args.putStringArrayList("image_urls", ArrayList(imageUrls))
      args.putSerializable("trailer_urls", ArrayList(trailer))
      args.putInt("current_selected_image_index", currentSelectedImageIndex)
      return ImageGalleryFragment().apply { arguments = args }
    }
  }
}
