/*
 * Shows a titled image gallery that can be swiped, built from a list of URLs. newInstance puts the
 * title and URLs into the arguments Bundle, and onCreateView reads them back, gives the pager one
 * page per URL and links the tab strip to the pager.
 */
package eu.alvilio.storelocator.ui.image

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.tabs.TabLayoutMediator
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.ui.databinding.ImagePagerFragmentBinding
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.listeners.CloseMenuClickListener
import eu.alvilio.ui.recycler.DiffableDelegationAdapter
import eu.alvilio.ui.views.image.TouchImageAdapterDelegate

class StoreImagePagerFragment : BaseFragment() {

    override val screenTrackInfo: ScreenTrackInfo?
        get() = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ImagePagerFragmentBinding.inflate(inflater, container, false)
        binding.toolbar.apply {
            // If there are no arguments, the title is null.
            title = arguments?.getString(TITLE)
            setOnMenuItemClickListener(CloseMenuClickListener(activity))
        }

        // With no arguments or no URL list, the pager has no pages.
        val imageUrls = arguments?.getStringArrayList(IMAGE_URLS) ?: emptyList<String>()
        // Each URL becomes one TouchImageItemViewState, so three URLs give three pages.
        binding.activityImagePager.adapter = DiffableDelegationAdapter(TouchImageAdapterDelegate.imageAdapterDelegate(false))
                .apply { setItems(imageUrls.map { TouchImageAdapterDelegate.TouchImageItemViewState(imageUrl = it) }) }
        // The empty lambda gives tabs no text; attach adds one tab per page and keeps the tabs and
        // pager in step.
        TabLayoutMediator(binding.activityImageTab, binding.activityImagePager) { _, _ -> }.attach()
        return binding.root
    }

    companion object {
        private const val IMAGE_URLS = "image_urls"
        private const val TITLE = "title"

        fun newInstance(title: String, imageUrls: List<String>) = StoreImagePagerFragment().apply {
            arguments = Bundle().apply {
                // putStringArrayList needs an ArrayList, so the list is copied.
                putStringArrayList(IMAGE_URLS, ArrayList(imageUrls))
                putString(TITLE, title)
            }
        }
    }
}
