/*
 * Shows the top-level product categories as tabs over a ViewPager2, driven by
 * ProductLineViewModel. onCreateView inflates the layout and wires up the adapter, the tab
 * mediator, the toolbar search and the retry button. It then observes the view state and the tab
 * position. Each view state goes to Renderer, which shows the progress bar, the error page, or the
 * pager with its tabs, and passes the category nodes to the adapter. Tab selections are reported
 * to the view model, and its tabPosition in turn moves the pager.
 */
package eu.alvilio.app.ui.productline

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.CoordinatorPagerBinding
import eu.alvilio.app.R
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.ui.errorpage.toErrorPageViewState
import eu.alvilio.ui.listeners.DefaultOnTabSelectedListener
import eu.alvilio.ui.tablayout.TabSelectionStyle
import javax.inject.Inject

/**
 * Initial view for displaying the available top level categories in a tab layout.
 */
@AndroidEntryPoint
class ProductLineFragment : Hilt_ProductLineFragment() {

    override val screenTrackInfo: ScreenTrackInfo? = null

    private val viewModel by viewModels<ProductLineViewModel>()

    @Inject
    lateinit var navigator: ProductLineNavigator

    @Inject
    lateinit var tabStyler: TabSelectionStyle

    /**
     * Reports each selected tab's position to the view model so that tabPosition reflects it; a
     * null tab is ignored.
     */
    private val onTabSelectedListener = object : DefaultOnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            tab?.let { viewModel.updateSelectedTabPosition(it.position) }
        }
    }

    /**
     * Set only while a view exists and cleared in onDestroyView, so state updates arriving after
     * that point render nothing.
     */
    private var renderer: Renderer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = CoordinatorPagerBinding.inflate(layoutInflater)
        renderer = Renderer(binding)

        val adapter = ProductLineAdapter(this)
        binding.pager.adapter = adapter
        // Keeps one page on each side of the current page created.
        binding.pager.offscreenPageLimit = 1
        binding.tabLayout.addOnTabSelectedListener(tabStyler)
        binding.toolbar.setOnMenuItemClickListener(::onMenuItemClicked)
        binding.errorPage.setOnRetryClickListener { viewModel.fetchTopLevelCategories() }

        // Tab titles are read by index from the current state's header list; a missing state or an
        // out-of-range index leaves the title null.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = viewModel.productLineViewState.value?.topLevelHeader?.getOrNull(position)
        }.attach()

        // Null states are skipped, as are any states that arrive while renderer is null.
        viewModel.productLineViewState.observe(viewLifecycleOwner) { it?.let { state -> renderer?.render(state) } }

        viewModel.tabPosition.observe(viewLifecycleOwner) {
            // The equality check skips redundant moves, for example when the position came from
            // the user's own swipe reported through onTabSelectedListener; the jump itself is not
            // animated.
            if (binding.pager.currentItem != it) binding.pager.setCurrentItem(it, false)
        }

        return binding.root
    }

    /**
     * Only the search item is handled here; returning false leaves every other item to default
     * handling.
     */
    private fun onMenuItemClicked(menuItem: MenuItem): Boolean {
        return when (menuItem.itemId) {
            R.id.search -> {
                navigator.navigateToSearchSuggestions()
                true
            }
            else -> false
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the renderer so that it no longer refers to the binding of the destroyed view.
        renderer = null
    }

    inner class Renderer(private val binding: CoordinatorPagerBinding) {

        private fun hideFloatingAlert() {
            binding.errorPage.visibility = View.GONE
        }

        /**
         * The error page replaces all content: the progress bar, the pager and the tabs are all
         * hidden.
         */
        private fun renderError(throwable: Throwable) {
            binding.errorPage.showError(throwable.toErrorPageViewState())
            binding.progressBar.visibility = View.GONE
            binding.pager.visibility = View.GONE
            binding.tabLayout.visibility = View.GONE
        }

        private fun renderLoading() {
            binding.progressBar.visibility = View.VISIBLE
            binding.pager.visibility = View.GONE
            binding.tabLayout.visibility = View.GONE
            hideFloatingAlert()
        }

        /**
         * Hides the spinner and the error page, shows the tabs and pager, and feeds the adapter
         * the top-level nodes, which also sets the page count.
         */
        private fun renderSuccess(viewState: ProductLineViewState) {
            binding.progressBar.visibility = View.GONE
            binding.pager.visibility = View.VISIBLE
            binding.tabLayout.visibility = View.VISIBLE
            hideFloatingAlert()

            (binding.pager.adapter as? ProductLineAdapter)?.categoryNodes =
                viewState.topLevelProductLineNodes
            binding.tabLayout.addOnTabSelectedListener(onTabSelectedListener)
        }

        fun render(viewState: ProductLineViewState) {
            // Loading takes precedence, so a state that has isLoading set and an error renders as
            // loading; the error shows only once loading is false, and a state with neither is a
            // success.
            viewState.error.let {
                when {
                    viewState.isLoading -> renderLoading()
                    it != null -> renderError(it)
                    else -> renderSuccess(viewState)
                }
            }
        }
    }

    companion object {
        const val START_PAGE_CATEGORY_ID = "selectedCategoryId"

        /**
         * Stores selectedNodeId, which defaults to -1, in the arguments under
         * START_PAGE_CATEGORY_ID.
         */
        fun newInstance(selectedNodeId: Long = -1) = ProductLineFragment().also {
            it.arguments = Bundle().apply { putLong(START_PAGE_CATEGORY_ID, selectedNodeId) }
        }
    }
}
