/*
 * Shows an article's images and then its trailers in one swipeable pager with synced tabs, and is
 * created through newInstance. The arguments bundle carries the title, image URLs, trailer list
 * and start flag. onCreateView reads them back and builds one image item per URL and one trailer
 * item per sample. If the flag is set, it jumps to the first trailer, whose index equals the image
 * count.
 */
package eu.alvilio.adp.image

import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import eu.alvilio.domain.model.Sample
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.ui.databinding.ImagePagerFragmentBinding
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.listeners.CloseMenuClickListener
import eu.alvilio.ui.recycler.DiffableDelegationAdapter
import eu.alvilio.ui.views.image.TouchImageAdapterDelegate
import java.io.Serializable

class ArticleImagePagerFragment : BaseFragment() {
    companion object {
        private const val IMAGE_URLS = "image_urls"
        private const val TRAILER = "trailer"
        private const val TITLE = "title"
        private const val START_WITH_TRAILERS = "start_with_trailers"

        /**
         * trailers defaults to an empty list, and passing null leaves out the TRAILER entry, which
         * onCreateView also reads as no trailers.
         */
        fun newInstance(title: String, imageUrls: List<String>, trailers: List<Sample>? = emptyList(), startWithTrailers: Boolean = false): ArticleImagePagerFragment {
            val fragment =
                ArticleImagePagerFragment()
            val bundle = Bundle()
            bundle.putStringArrayList(IMAGE_URLS, ArrayList(imageUrls))
            if (trailers != null) {
                bundle.putSerializable(TRAILER, ArrayList(trailers))
            }
            bundle.putBoolean(START_WITH_TRAILERS, startWithTrailers)
            bundle.putString(TITLE, title)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var firstTrailerPageIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ImagePagerFragmentBinding.inflate(inflater, container, false)
        binding.toolbar.title = arguments?.getString(TITLE)
        binding.toolbar.setOnMenuItemClickListener(CloseMenuClickListener(activity))
        // Missing arguments fall back to an empty list, so the pager is still built.
        val imageUrls = arguments?.getStringArrayList(IMAGE_URLS) ?: emptyList()

        val delegates = arrayOf(TouchImageAdapterDelegate.imageAdapterDelegate(withMargin = false), TrailerAdapterDelegate.trailerAdapterDelegate())
        val adapter = DiffableDelegationAdapter(*delegates)
        val imageItems = imageUrls.map {
            TouchImageAdapterDelegate.TouchImageItemViewState(imageUrl = it)
        }

        // Trailers are stored as a Serializable ArrayList, so they are read back untyped and cast,
        // using the class-typed overload on API 33 and later. A missing entry yields an empty
        // list.
        @Suppress("UNCHECKED_CAST")
        val trailers = arguments?.let { arguments ->
            if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(TRAILER, Serializable::class.java)
            } else {
                arguments.getSerializable(TRAILER)
            }
        } as List<Sample>? ?: emptyList()
        // Each trailer gets the first image as its fallback, or null when there are no images.
        val trailerItems = trailers.map { TrailerAdapterDelegate.TrailerItemViewState(trailer = it, fallbackImageUrl = imageUrls.firstOrNull()) }

        // Image items come first, so the page order is all images followed by all trailers.
        adapter.setItems(imageItems + trailerItems)
        binding.activityImagePager.adapter = adapter

        // The empty configuration callback leaves each tab unlabeled, and the mediator only keeps
        // tabs and pages in sync.
        TabLayoutMediator(binding.activityImageTab, binding.activityImagePager) { _, _ -> }.attach()

        // With three images, trailers start at page 3, and pages 0 to 2 are images.
        firstTrailerPageIndex = imageUrls.size
        val showTrailerFirst = arguments?.getBoolean(START_WITH_TRAILERS, false) ?: false
        if (showTrailerFirst) {
            binding.activityImagePager.setCurrentItem(firstTrailerPageIndex)
        }
        return binding.root
    }

    /**
     * No screen tracking info is supplied for this fragment.
     */
    override val screenTrackInfo: ScreenTrackInfo? = null
}
