/*
 * Shows an empty-search-result screen: a toolbar titled from the fragment arguments above a grid
 * that joins a full-width header with recommended articles. View-model state goes through the
 * Renderer into the toolbar subtitle and both adapters. Clicks in the adapters are passed back to
 * the view model, and its navigation events go to the navigator. While scrolling, the fragment
 * records the grid indexes of visible articles, and onStop asks the view model to send the
 * impressions it has collected.
 */
package eu.alvilio.app.ui.articleresultlist.empty

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerWithToolbarBinding
import eu.alvilio.app.R
import eu.alvilio.app.ui.articleresultlist.common.ArticleResultUtil
import eu.alvilio.app.utils.RecyclerViewUtils
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.recycler.itemdecoration.GridMarginItemDecoration
import eu.alvilio.ui.utils.toDp
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import javax.inject.Inject

class ArticleResultEmptyFragment : BaseFragment() {

    @Inject
    lateinit var navigator: ArticleResultEmptyNavigator

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory
    /**
     * The factory receives this fragment and its arguments, so the title bundle built in
     * newInstance is also available to the view model.
     */
    private val viewModel: ArticleResultEmptyViewModel by viewModels { viewModelFactory.create(this, arguments) }

    private lateinit var articleResultEmptyHeaderAdapter: ArticleResultEmptyHeaderAdapter
    private lateinit var articleResultEmptyRecommendationsAdapter : ArticleResultEmptyRecommendationsAdapter

    /**
     * Holds the binding for one view lifecycle and pushes each view state into the views and the
     * adapters created in initViews.
     */
    inner class Renderer(private val binding: RecyclerWithToolbarBinding) {

        fun renderSuccess(viewState: ArticleResultEmptyViewModel.EmptyResultViewState) {
                // The root is made visible only once a state has been rendered.
                binding.root.isVisible = true
                binding.toolbar.subtitleView.text = viewState.headerText.resolve(binding.root.context)
                articleResultEmptyRecommendationsAdapter.items = viewState.recommendationArticleViewStates
                articleResultEmptyHeaderAdapter.viewState = viewState
        }
    }

    companion object {

        private const val KEY_TITLE = "title"
        /**
         * The header adapter comes first in the ConcatAdapter, so article positions are shifted by
         * one item. For example, adapter position 3 is article index 2.
         */
        private const val HEADER_OFFSET = 1

        fun newInstance(title: String?): ArticleResultEmptyFragment =
            ArticleResultEmptyFragment().apply {
                // The title may be null, and the toolbar title is then set to null.
                arguments = bundleOf(KEY_TITLE to title)
            }
    }

    private fun initObserving() {
        // The renderer is read with a safe call because it is assigned after this line and cleared
        // in onDestroyView, so a state that arrives without a view is dropped.
        viewModel.viewState.observe(viewLifecycleOwner) { renderer?.renderSuccess(it) }
        viewModel.navigationEvent.observeEvent(viewLifecycleOwner) { navigator.navigate(it) }
    }

    private fun initViews(binding: RecyclerWithToolbarBinding) {
        with (binding) {
            toolbar.titleView.text = arguments?.getString(KEY_TITLE)
            toolbar.toolbar.menu.findItem(R.id.articleAskQuestionMenuOption).isVisible = false

            articleResultEmptyRecommendationsAdapter = ArticleResultEmptyRecommendationsAdapter(
                onItemClicked = { item, position -> viewModel.onArticleClick(item, position)},
                onWishlistIconClicked = { item, _ -> viewModel.onWishlistIconClick(item)}
            )
            articleResultEmptyHeaderAdapter = ArticleResultEmptyHeaderAdapter(
                onCategoryClick = { category -> viewModel.onCategoryClick(category) }
            )

            val context = recyclerView.context
            // This one value is shared by the layout manager, the item decoration and the span
            // lookup, so all three stay consistent.
            val spanCount = ArticleResultUtil.getGridSpanCount(context)

            recyclerView.adapter = ConcatAdapter(
                articleResultEmptyHeaderAdapter,
                articleResultEmptyRecommendationsAdapter
            )

            val spacing = 16.toDp(requireContext().resources.displayMetrics)

            recyclerView.addItemDecoration(GridMarginItemDecoration(spanCount, spacing, HEADER_OFFSET))
            (recyclerView.layoutManager as? GridLayoutManager)?.spanCount = spanCount
            // The header takes the full row, articles one cell each
            (recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return if (position == 0) spanCount else 1
                }
            }

            binding.recyclerView.addOnScrollListener(object: RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // This is the count of articles only, without the header row.
                    val itemCount = articleResultEmptyRecommendationsAdapter.itemCount
                    RecyclerViewUtils.forEachVisibleArticle(recyclerView, itemCount) { position ->
                        val adjustedIndex = position - HEADER_OFFSET
                        // Position 0 is the header and gives -1, so it is never tracked.
                        if (adjustedIndex >= 0) {
                            viewModel.addArticleForTracking(adjustedIndex)
                        }
                    }
                }
            })
        }
    }

    override val screenTrackInfo: ScreenTrackInfo?
        get() = ScreenTrackInfo(TrackingConst.ScreenName.SEARCH_EMPTY)

    /**
     * Set for each new view and cleared when the view is destroyed, so the fragment does not keep
     * a binding after its view is gone.
     */
    private var renderer: Renderer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = RecyclerWithToolbarBinding.inflate(inflater, container, false)
        initViews(binding)
        initObserving()
        renderer = Renderer(binding)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        renderer = null
    }

    override fun onStop() {
        // Runs on every stop before the superclass call and sends the article indexes gathered by
        // the scroll listener.
        viewModel.sendImpressionTracking()
        super.onStop()
    }
}
