/*
 * Fragment that shows a paged article result list and turns the view model's state and one-shot
 * events into screen updates, navigation and tracking calls. onCreateView builds a Renderer bound
 * to the inflated binding, creates the adapter and listeners in initViews, subscribes to view
 * model streams in initObserving, and applies the grid or list layout last, once listAdapter
 * exists. View states reach the screen only through Renderer.render, while PagingData goes
 * straight into listAdapter. Impressions of visible article items are gathered on scroll and after
 * filter submits, then sent on stop and before the filter dialog opens.
 */
package eu.alvilio.app.ui.articleresultlist

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.coroutineScope
import androidx.paging.LoadState
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection
import app.ui.binding.ArticleResultListBinding
import eu.alvilio.app.R
import eu.alvilio.app.ui.articleresultlist.common.ArticleResultUtil
import eu.alvilio.app.ui.articleresultlist.filter.ArticleResultFilterDialogFragment
import eu.alvilio.app.ui.articleresultlist.filter.quickfilter.QuickFilterViewStateMapper
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultHeaderScrollListener
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultItemViewState
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultListAdapter
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultListErrorViewState
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultListLoadingViewState
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultListSuccessViewState
import eu.alvilio.app.utils.forEachVisibleArticle
import eu.alvilio.domain.exception.LinkHandlerException
import eu.alvilio.domain.extensions.TAG
import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.AfterSearchNavigationElement
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.repository.ConfigPreferences
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.ui.errorpage.toErrorPageViewState
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.recycler.FabOnScrollToggler
import eu.alvilio.ui.recycler.updateVisibility
import eu.alvilio.ui.recycler.itemdecoration.GridMarginItemDecoration
import eu.alvilio.ui.utils.OnBackPressedCallback
import eu.alvilio.ui.utils.toDp
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import eu.alvilio.ui.viewstate.RememberableViewState
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class ArticleResultListFragment : BaseFragment(), HasAndroidInjector {

    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    /**
     * The factory is given the fragment's arguments, which newInstance fills with the search
     * parameter, so the view model can read it from its saved state.
     */
    private val viewModel: ArticleResultListViewModel by viewModels {
        viewModelFactory.create(this, arguments)
    }

    @Inject
    lateinit var navigator: ArticleResultListNavigator

    @Inject
    lateinit var configPreferences: ConfigPreferences

    @Inject
    lateinit var wishlistInteractor: WishlistInteractor

    /**
     * Lives only between onCreateView and onDestroyView; observers call it null-safely so a late
     * emission after the view is gone renders nothing.
     */
    private var renderer: Renderer? = null
    /**
     * Kept so setLayout can remove the decoration it added before, since toggling layouts would
     * otherwise stack margins.
     */
    private var itemDecoration: GridMarginItemDecoration? = null
    /**
     * Holds the coroutine that feeds the latest PagingData and watches its load states, so a newer
     * emission can cancel the older one.
     */
    private var loadStateJob: Job? = null

    private lateinit var listAdapter: ArticleResultListAdapter

    /**
     * A filter dialog found by its tag in the parent fragment manager is closed first; only when
     * none is found does the press go to the view model, which may answer with a Back navigation
     * event.
     */
    private var backPressedCallback = OnBackPressedCallback(true) {
        val fragment = parentFragmentManager.findFragmentByTag(ArticleResultFilterDialogFragment.TAG)
        if (fragment is ArticleResultFilterDialogFragment) {
            fragment.dismiss()
        } else {
            viewModel.backPressed()
        }
    }

    /**
     * Returning null leaves screen tracking to renderShowing, which sends the view model's track
     * info each time a success state is rendered.
     */
    override val screenTrackInfo: ScreenTrackInfo?
        get() = null

    /**
     * Walks every currently visible adapter position and hands article items, with their
     * positions, to the view model for impression tracking. peek reads loaded items without
     * causing the paging adapter to fetch more, and items of other kinds are skipped.
     */
    private fun collectVisiblePositionsForTracking(recyclerView: RecyclerView) {
        forEachVisibleArticle(recyclerView, listAdapter.itemCount) { visiblePosition ->
            val articleViewState = listAdapter.peek(visiblePosition)
            if (articleViewState is ArticleResultItemViewState.ArticleResultListItemViewState) {
                viewModel.addArticleForTracking(visiblePosition, articleViewState)
            }
        }
    }

    /**
     * Each scroll event collects the visible articles again, so items that scroll into view are
     * added to the impression data.
     */
    private fun ArticleResultListBinding.initArticleImpressionTracking() {
        sortimentRecyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    collectVisiblePositionsForTracking(recyclerView)
                }
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Injection runs before super.onAttach so the injected fields, including the view model
     * factory, are ready before any later lifecycle step uses them.
     */
    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun androidInjector(): AndroidInjector<Any> {
        return supportFragmentInjector
    }

    @SuppressLint("CheckResult")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Order matters: the Renderer must exist before observers can render, and initViews must
        // create listAdapter before initObserving, the tracking listener and setLayout use it.
        super.onCreateView(inflater, container, savedInstanceState)
        val binding = ArticleResultListBinding.inflate(inflater, container, false)
        val ctx = requireContext()
        renderer = Renderer(
            binding,
            ctx,
            onQuickFilterClicked = { openFilter(it) },
            onClickAndCollectFilterToggled = { filterElement, value ->
                // The filter change is delayed until the switch animation has finished.
                Single.timer(SWITCH_ANIMATION_DELAY_MS, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        // With loadArticleData set, the filter change also reloads articles; the
                        // timer result comes back on the main thread before the view model is
                        // called.
                        viewModel.changeFilter(filterElement, value, loadArticleData = true)
                    }
            }
        )
        binding.initViews()
        initObserving(binding)
        binding.initArticleImpressionTracking()
        setLayout(binding)

        return binding.root
    }

    private fun initObserving(binding: ArticleResultListBinding) {
        // Receives the store chosen in the store selector dialog that
        // navigator.openStoreSelectorDialog opens from the click-and-collect header.
        setFragmentResultListener(
            "store_request_key"
        ) { _, bundle ->
            val selectedStore = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // From API 33 the typed getSerializable is used; older versions use the deprecated
                // call with a safe cast, so a missing key or another type yields null and the
                // result is ignored.
                bundle.getSerializable("store_bundle_result_key", StoreInfo::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("store_bundle_result_key") as? StoreInfo
            }
            selectedStore?.let { viewModel.onStoreSelected(it) }
        }
        viewModel.viewState.observe(viewLifecycleOwner) { renderer?.render(it) }
        viewModel.pagingData.observe(viewLifecycleOwner) {
            // This coroutine runs in the view's lifecycle scope and replaces the previous one. The
            // wishlist state of the adapter is refreshed on every load state that passes the filter.
            loadStateJob?.cancel()
            // submitData with a Lifecycle returns without suspending, so the load state collection
            // below starts right after handing over the data.
            loadStateJob = viewLifecycleOwner.lifecycle.coroutineScope.launch {
                listAdapter.submitData(lifecycle, it)
                listAdapter.loadStateFlow
                    .filter { state -> state.refresh is LoadState.NotLoading }
                    .collect { listAdapter.updateWishlistState() }
            }
        }

        viewModel.navigationEvent.observeEvent(viewLifecycleOwner) {
            when (it) {
                is ArticleResultListNavigationType.Back -> {
                    // Disabling the callback first lets the dispatched back press go past this
                    // fragment's handler instead of calling viewModel.backPressed again.
                    backPressedCallback.isEnabled = false
                    requireActivity().onBackPressedDispatcher.onBackPressed()
                }

                is ArticleResultListNavigationType.DeepLink -> {
                    try {
                        val linkEvent = it.deepLinkEvent
                        // The result list is popped before the deep link target opens, so going
                        // back from there skips this list; if the link cannot be handled, the view
                        // model is told to show a failure.
                        parentFragmentManager.popBackStack()
                        navigator.navigateToDeepLink(linkEvent)
                    } catch (e: LinkHandlerException) {
                        viewModel.updateFailure()
                    }
                }

                is ArticleResultListNavigationType.Article -> navigator.navigateToArticle(it.openAdpData)
                ArticleResultListNavigationType.GiftCard -> navigator.navigateToGiftCard()
                is ArticleResultListNavigationType.EmptyResult -> {
                    // The list is replaced by the empty-result screen, which gets the title from
                    // the event.
                    parentFragmentManager.popBackStack()
                    navigator.navigateToEmptyList(it.title)
                }

                is ArticleResultListNavigationType.ConditionInformationBottomSheet -> {
                    // Shown in the child fragment manager under its tag, with the conditions text
                    // from the event.
                    ArticleResultListInformationBottomSheetFragment.newInstance(it.text).show(
                        childFragmentManager,
                        ArticleResultListInformationBottomSheetFragment.TAG
                    )
                }
            }
        }
        // The view model gives single adapter positions to rebind, for example after a wishlist
        // change, without resubmitting the whole PagingData.
        viewModel.onUpdateAdapterAtPosition.observe(viewLifecycleOwner) {
            listAdapter.notifyItemChanged(it)
        }

        viewModel.scrollToTopEvent.observeEvent(viewLifecycleOwner) {
            // A scroll-to-top asked for by the view model is not tracked; only the floating button
            // click passes trackState as true.
            navigateToInitialState(
                binding = binding,
                trackState = false
            )
        }

        viewModel.onSubmitFilterEvent.observeEvent(viewLifecycleOwner) {
            // A submitted filter can change what is visible without any scroll event, so visible
            // articles are gathered here as well.
            collectVisiblePositionsForTracking(binding.sortimentRecyclerView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        renderer = null
    }

    override fun onStop() {
        // Pending impressions are flushed whenever the fragment stops, so those collected while
        // scrolling are sent before the screen leaves the foreground.
        viewModel.sendImpressionTracking()
        super.onStop()
    }

    /**
     * Brings the list back to its first item and resets the header's translation to 0, so the
     * header is fully shown again at the top.
     */
    private fun navigateToInitialState(binding: ArticleResultListBinding, trackState: Boolean) {
        binding.sortimentRecyclerView.scrollToPosition(0)
        binding.navigateToTopButton.updateVisibility(true)
        binding.articleResultListHeader.translationY = 0f
        if (trackState) {
            trackingFacade.trackCustomEvent(CustomEvent.ArticleResultListBackToTop)
        }
    }

    @SuppressLint("CheckResult")
    private fun ArticleResultListBinding.initViews() {
        // Item and wishlist icon clicks are forwarded to the view model together with the adapter
        // position; the adapter also gets the wishlist interactor for its own wishlist state
        // updates.
        listAdapter = ArticleResultListAdapter(
            onItemClicked = { wishlistItem, position ->
                viewModel.onItemClicked(
                    position = position,
                    clicked = wishlistItem
                )
            },
            onWishlistIconClicked = {
                    articleViewState, position ->
                viewModel.onWishlistIconClick(
                    articleViewState, position
                )
            },
            wishlistInteractor = wishlistInteractor
        )
        sortimentRecyclerView.adapter = listAdapter
        sortimentRecyclerView.addOnScrollListener(FabOnScrollToggler(navigateToTopButton))
        // Added after the button toggler; both listeners react to the same scroll events, one for
        // the floating button and one for the header.
        sortimentRecyclerView.addOnScrollListener(ArticleResultHeaderScrollListener(articleResultListHeader))

        toolbarLayout.root.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.menu_switch_layout -> {
                    // The view model is asked to switch the mode first; setLayout then reads the
                    // new choice from configPreferences and rebuilds spans, decoration and icon.
                    viewModel.onGridListToggleClick()
                    setLayout(this)
                    true
                }

                else -> false
            }
        }

        imageView.setOnClickListener {
            openFilter()
        }

        articleResultListHeader.binding.conditionsInformationText.setOnClickListener {
            viewModel.onConditionsInformationClicked()
        }

        articleResultListErrorContainer.header.resetFilterButton.setOnClickListener { viewModel.resetFilter() }
        articleResultListErrorContainer.articleResultListErrorPage.setOnRetryClickListener {
            viewModel.reloadCurrentQuery()
        }

        navigateToTopButton.setOnClickListener {
            navigateToInitialState(
                binding = this,
                trackState = true
            )
        }

        // Tapping the store name in the click-and-collect header opens the store selector, whose
        // result arrives through the fragment result listener.
        articleResultListHeader.binding.articleResultListClickAndCollectContainer.binding.titleText.setOnClickListener {
            navigator.openStoreSelectorDialog()
        }
    }

    /**
     * Impressions are sent before the dialog covers the list. The tag check in the child fragment
     * manager keeps repeated taps from stacking more than one filter dialog; a quick filter chip
     * passes its id so the dialog can open with that filter preselected.
     */
    private fun openFilter(preSelectedFilterId: String? = null) {
        viewModel.sendImpressionTracking()
        if (childFragmentManager.findFragmentByTag(ArticleResultFilterDialogFragment.TAG) == null) {
            ArticleResultFilterDialogFragment.newInstance(preSelectedFilterId)
                .show(childFragmentManager, ArticleResultFilterDialogFragment.TAG)
        }
    }

    private fun setLayout(binding: ArticleResultListBinding) {
        itemDecoration?.let { binding.sortimentRecyclerView.removeItemDecoration(it) }

        // The stored preference, not the view model, decides the mode, so the layout survives
        // recreation of the view.
        val isGridLayoutActive = configPreferences.isSortimentShowAsGrid()
        val layoutManager = binding.sortimentRecyclerView.layoutManager as GridLayoutManager
        listAdapter.setGridLayout(isGridLayoutActive)

        val iconRes: Int
        val spanCount: Int

        if (isGridLayoutActive) {
            // In grid mode a 16 dp margin decoration is added for the chosen span count, and the
            // toolbar icon shows the list mode that a tap would switch to; list mode adds no
            // decoration and shows the grid icon.
            spanCount = ArticleResultUtil.getGridSpanCount(context)
            iconRes = R.drawable.ic_view_list
            itemDecoration = GridMarginItemDecoration(spanCount, 16.toDp(requireContext().resources.displayMetrics))
            itemDecoration?.let { binding.sortimentRecyclerView.addItemDecoration(it) }
        } else {
            spanCount = ArticleResultUtil.getListSpanCount(context)
            iconRes = R.drawable.ic_grid
        }

        layoutManager.spanCount = spanCount
        // Positions beyond the current item count return 1 so a lookup during data changes does
        // not query a missing item. With a span count of 3, a view type 2 item at position 4 gets
        // 3 spans and fills its row, while an article item at position 5 gets 1.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // Items of view type 2 take the whole row.
            override fun getSpanSize(position: Int) =
                if (position >= listAdapter.itemCount) {
                    1
                } else if (listAdapter.getItemViewType(
                        position
                    )
                    == 2
                ) {
                    spanCount
                } else {
                    1
                }
        }
        binding.toolbarLayout.toolbar.menu.findItem(R.id.menu_switch_layout).also {
            it.setIcon(iconRes)
            // The icon is tinted each time because setIcon replaces the drawable.
            it.iconTintList = ColorStateList.valueOf(ContextCompat.getColor(requireContext(), R.color.grey_medium))
        }
    }

    /**
     * Applies one RememberableViewState to the bound views; the callbacks route quick filter chip
     * clicks and click-and-collect toggles back to the fragment.
     */
    inner class Renderer(
        val binding: ArticleResultListBinding,
        private val context: Context,
        private val onQuickFilterClicked: (String) -> Unit,
        private val onClickAndCollectFilterToggled: (AfterSearchNavigationElement, Boolean) -> Unit
    ) {

        fun render(
            viewState: RememberableViewState<
                ArticleResultListSuccessViewState,
                ArticleResultListLoadingViewState,
                ArticleResultListErrorViewState
                >
        ) {
            // States are checked in the order showing, loading, failure, so the first matching
            // flag wins; a state with none set leaves the views unchanged.
            if (viewState.isShowing) {
                renderShowing(viewState.showingData)
            } else if (viewState.isLoading) {
                renderLoading(viewState.loadingData)
            } else if (viewState.isFailure) {
                renderFailure(viewState.failureData)
            }
        }

        private fun renderShowing(showingData: ArticleResultListSuccessViewState?) {
            // A showing state without data changes nothing on the screen, not even screen
            // tracking.
            if (showingData == null) return
            val screenTrackInfo = viewModel.getScreenTrackInfo()
            if (screenTrackInfo != null) {
                trackingFacade.trackScreenView(screenTrackInfo)
            }
            binding.apply {
                toolbarLayout.titleView.text = showingData.title
                val headerText = showingData.headerText.resolve(context)
                toolbarLayout.subtitleView.text = headerText
                toolbarLayout.subtitleView.visibility =
                    if (headerText.isNotEmpty()) View.VISIBLE else View.GONE
                loadProgress.isVisible = false
                articleResultListErrorContainer.root.isVisible = false
                sortimentFilterSection.isVisible = true
                sortimentRecyclerView.isVisible = true
                toolbarLayout.toolbar.menu.findItem(R.id.menu_switch_layout).isVisible = true
                sortimentFilterSection.isVisible = showingData.isFilterItemVisible
                articleResultListHeader.isVisible = true
                binding.articleResultListHeader.binding.conditionsInformationText.apply {
                    // The conditions link only shows when asterisk text exists and is not blank.
                    isVisible = showingData.asteriskText?.isNotBlank() == true
                    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
                binding.articleResultListHeader.binding.articleResultListClickAndCollectContainer.apply {
                    isVisible = showingData.clickAndCollectViewState.isVisible
                    binding.root.isVisible = showingData.clickAndCollectViewState.isVisible
                    binding.titleText.text = showingData.clickAndCollectViewState.storeText.resolve(context)
                    binding.titleText.paintFlags = binding.titleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    binding.toggle.isEnabled = showingData.clickAndCollectViewState.isEnabled
                    // The listener is removed before isChecked is set, so a state restored from
                    // the view model does not fire a filter change as if the user had toggled it.
                    binding.toggle.setOnCheckedChangeListener(null)
                    binding.toggle.isChecked = showingData.clickAndCollectViewState.isChecked
                    binding.toggle.setOnCheckedChangeListener { _, isChecked ->
                        showingData.clickAndCollectViewState.filterElement?.let {
                            onClickAndCollectFilterToggled.invoke(
                                it,
                                isChecked
                            )
                        }
                    }
                }

                // The header's height is only known after layout, so the list's top padding is set
                // just before drawing, keeping the first items from sitting under the header.
                articleResultListHeader.doOnPreDraw {
                    sortimentRecyclerView.updatePadding(top = articleResultListHeader.height)
                }

                // Chips are rebuilt from scratch on every showing state, so the group always
                // matches the current quick filter list without stale chips.
                chipGroup.removeAllViews()
                showingData.quickFilter.forEach {
                    val child = createQuickFilterChip(it)
                    chipGroup.addView(child)
                }
            }
        }

        private fun createQuickFilterChip(quickFilterItem: QuickFilterViewStateMapper.QuickFilterViewState): Chip {
            val chip = Chip(context)
            chip.text = quickFilterItem.label.resolve(context)
            chip.isChecked = quickFilterItem.isSelected
            // A close icon is shown only for items that carry an icon resource.
            quickFilterItem.iconRes?.let { icon ->
                chip.closeIcon = ContextCompat.getDrawable(context, icon)
                chip.isCloseIconVisible = true
            }
            chip.setOnClickListener {
                // A click would flip the chip's own checked state; it is set back to the view
                // state's selection and the actual change goes through the filter dialog, which
                // comes back as a new state.
                chip.isChecked = quickFilterItem.isSelected
                onQuickFilterClicked.invoke(quickFilterItem.id)
            }
            return chip
        }

        private fun renderFailure(errorViewState: ArticleResultListErrorViewState?) {
            binding.apply {
                articleResultListHeader.isVisible = false
                loadProgress.isVisible = false
                sortimentRecyclerView.isVisible = false
                navigateToTopButton.updateVisibility(true)
                sortimentFilterSection.isVisible = false
                toolbarLayout.toolbar.menu.findItem(R.id.menu_switch_layout).isVisible = false
                articleResultListErrorContainer.root.isVisible = true
                // An empty result with active filters shows the reset-filter header instead of the
                // error page; a response error hides that header and shows the error page built
                // from the error. Other error types only hide the list and header.
                if (errorViewState is ArticleResultListErrorViewState.EmptyResultWithFilterViewState) {
                    binding.toolbarLayout.subtitleView.text = errorViewState.headerText.resolve(context)
                    articleResultListErrorContainer.header.root.isVisible = true
                    articleResultListErrorContainer.articleResultListErrorPage.isVisible = false
                } else if (errorViewState is ArticleResultListErrorViewState.ResponseErrorViewState) {
                    articleResultListErrorContainer.header.root.isVisible = false
                    articleResultListErrorContainer.articleResultListErrorPage.apply {
                        val state = errorViewState.error.toErrorPageViewState()
                        showError(state)
                    }
                }
            }
        }

        private fun renderLoading(viewState: ArticleResultListLoadingViewState?) {
            binding.apply {
                // A null loading state leaves the title empty; the subtitle is always cleared
                // while loading.
                toolbarLayout.titleView.text = viewState?.title
                toolbarLayout.subtitleView.text = ""
                loadProgress.isVisible = true
                sortimentFilterSection.isVisible = false
                toolbarLayout.toolbar.menu.findItem(R.id.menu_switch_layout).isVisible = false
                sortimentRecyclerView.isVisible = false
                navigateToTopButton.updateVisibility(true)
                articleResultListErrorContainer.root.isVisible = false
                sortimentFilterSection.isVisible = false
                articleResultListHeader.isVisible = false
            }
        }
    }

    companion object {
        private const val SWITCH_ANIMATION_DELAY_MS = 300L
        /**
         * Key under which newInstance stores the search parameter in the arguments Bundle.
         */
        const val INTENT_KEY_SEARCH_PARAMETER = "search_parameter"

        fun newInstance(parameter: ArticleResultListParameter): ArticleResultListFragment {
            val fragment = ArticleResultListFragment()
            fragment.arguments = Bundle().apply {
                putSerializable(INTENT_KEY_SEARCH_PARAMETER, parameter)
            }
            return fragment
        }
    }
}
