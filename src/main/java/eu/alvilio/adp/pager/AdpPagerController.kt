/*
 * Coordinates a ViewPager2 of article detail pages with the recommendation panel, the tablet
 * paging arrows and an error page. onCreate copies the OpenAdpData into fields, sets up the panel,
 * then loads articles in one of two ways: a paged query when a result list parameter is present,
 * otherwise a single service call. When data arrives, the start page is moved to the clicked
 * article, the adapter is attached once, and one initial-loading event is posted. Page selection
 * then updates the current index, the arrows and the adapter, and notifies every registered pager
 * listener. onSaveInstanceState and onRestoreInstanceState carry the position and the panel state
 * across recreation.
 */
package eu.alvilio.adp.pager

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import eu.alvilio.adp.AdpPageEvents
import eu.alvilio.adp.R.id
import eu.alvilio.adp.R.string
import eu.alvilio.adp.view.InterceptorScrollView
import eu.alvilio.adp.view.paging.PagingArrow
import eu.alvilio.adp.view.recopanel.RecoPanelBehavior
import eu.alvilio.adp.view.recopanel.RecoPanelView
import eu.alvilio.adp.view.recopanel.RecosAdapter
import eu.alvilio.domain.extensions.onPositive
import eu.alvilio.domain.interactor.article.GetArticlesUseCase
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.interactor.recommendation.GetAdpPageRecommendations
import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.domain.interactor.search.GetArticlesForDetailPagerUseCase
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.errorpage.ErrorPage
import eu.alvilio.ui.errorpage.toErrorPageViewState
import eu.alvilio.ui.events.LiveDataEvent
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.utils.UIHelper
import javax.inject.Inject

/**
 * Helper class to encapsulate Pager logic for Article Detail Pages. This class is responsible to
 * manage UiElements that are linked to the paging logic while scrolling through different
 * Article Detail Pages.
 */

class AdpPagerController @Inject constructor(
    private val lifecycleOwner: LifecycleOwner,
    private val getArticlesForDetailPagerUseCase: GetArticlesForDetailPagerUseCase,
    private val getAdpPageRecommendations: GetAdpPageRecommendations,
    private val getArticlesUseCase: GetArticlesUseCase

) : AdpPagerEvents.Notifier, AdpPageEvents {

    companion object {

        private val TAG = AdpPagerController::class.java.simpleName
        private const val RECOPANEL_STATE = "reco_panel_state"

        /**
         * Shared by every instance because it sits in the companion object. When true,
         * initRecoPanel hides the panel and leaves recoPanel null, and fillRecoPanel returns at
         * once, so recommendations are never requested.
         */
        var disableRecoPanelAnimation = false
    }

    private var articleResultListParameter: ArticleResultListParameter? = null
    /**
     * Index of the current page. It starts from OpenAdpData, moves when the clicked article is
     * found elsewhere, and follows page selection and arrow clicks.
     */
    private var articleIndex = 0
    /**
     * matNr of the article on the current page. It is written into the saved OpenAdpData so a
     * recreated screen can look that article up again.
     */
    private var currentArticleMatNr: String? = null
    private var pagerAdapter: AbstractAdpPagerAdapter<out Any>? = null
    private var viewPager: ViewPager2? = null
    private var pagingArrowLeft: PagingArrow? = null
    private var pagingArrowRight: PagingArrow? = null
    private var recoPanel: RecoPanelView? = null
    private var recoPanelBehavior: RecoPanelBehavior<out View>? = null
    private var recosAdapter: RecosAdapter? = null
    private var errorPage: ErrorPage? = null
    private var articleParameter: ServiceParameter.ArticleParameter? = null
    private var onTouchListener: View.OnTouchListener? = null
    /**
     * Posts one event each time a load finishes, whether it succeeds or fails. onCreate observes
     * it and forwards each event to the caller's callback.
     */
    private val onInitialLoadingFinished = MutableLiveData<LiveDataEvent<Unit>>()
    /**
     * Held in a field so the listener can remove itself from the paged adapter after the first
     * complete load.
     */
    private var loadStateListener: ((CombinedLoadStates) -> Unit)? = null
    private var originProductList: TrackingConst.OriginProductList =
        TrackingConst.OriginProductList.NOT_SET

    /**
     * Listeners added through addPagerListener. Each is told about page selection and price box
     * tab changes, in the order they were added.
     */
    private val pages = mutableListOf<AdpPagerEvents>()

    private fun addAccessibilityContentDescription(recoPanel: RecoPanelView?) {
        recoPanel?.let {
            val text = it.resources.getString(string.adp_accessibility_recopanel_toggle)
            it.setHeaderContentDescription(text)
        }
    }

    /**
     * Touch handling is attached only when the page's top container is an InterceptorScrollView.
     * Other views, or a page whose fragment is not found, get no listener.
     */
    private fun addGestureListenersToFragment(fragment: Fragment, position: Int) {
        val view = extractFragmentView(fragment, position)
        if (view is InterceptorScrollView) {
            view.setOnTouchInterceptor(onTouchListener)
        }
    }

    private fun extractFragmentView(fragment: Fragment, position: Int): View? {
        // The child fragment is looked up by the tag "f" plus the position. A missing fragment, or
        // one without a view, yields null.
        val fragmentByTag =
            fragment.childFragmentManager.findFragmentByTag("f$position")

        return fragmentByTag?.view
            ?.findViewById(id.fragment_top_container)
    }

    private fun getCurrentPageBasedOnClickedArticle(
        listItems: List<Any>,
        clickedArticleMatNr: String?
    ): Int {
        // Returns the index of the first item whose Article matNr matches, or -1. For example,
        // with matNrs [A, B, C] and "C", this gives 2. Non-Article items count toward the index
        // but never match a non-null matNr.
        return listItems.find { (it as? Article)?.matNr == clickedArticleMatNr }
            ?.let { listItems.indexOf(it) }
            ?: -1
    }

    private fun initPager(
        rootView: View,
        fragment: Fragment,
        clickedArticleMatNr: String?,
        retNr: String?,
        pagingPage: Int?
    ) {
        viewPager = rootView.findViewById(id.pager)

        if (viewPager == null) {
            Log.e(TAG, "ViewPager required in layout!")
            return
        }

        // Query mode wins when both parameters are set. If neither is set, nothing loads and no
        // initial-loading event is posted.
        articleResultListParameter?.let {
            initWithQuery(
                it,
                rootView,
                fragment,
                clickedArticleMatNr,
                retNr,
                pagingPage
            )
            return
        }

        articleParameter?.let {
            initWithServiceParam(
                rootView,
                fragment,
                it,
                clickedArticleMatNr,
                retNr,
                originProductList
            )
        }
    }

    private fun initPagerAdapter(
        rootView: View,
        fragment: Fragment
    ) {
        // Runs only after a pager and an adapter exist. Callers invoke it only when the ViewPager
        // has no adapter yet, so the page callback is registered once per pager.
        val pagerAdapterVal = pagerAdapter ?: return
        val viewPagerVal = viewPager ?: return

        // The adapter learns the start index and origin list before it is attached, so the first
        // page it binds already sees them.
        pagerAdapterVal.setCurrentPageIndex(articleIndex)
        pagerAdapterVal.setOriginProductList(originProductList)
        pagerAdapterVal.offscreenLimit = viewPagerVal.offscreenPageLimit
        viewPagerVal.registerOnPageChangeCallback(object :
            OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                articleIndex = position
                currentArticleMatNr = (pagerAdapterVal.getItemAtPosition(position) as? Article)?.matNr
                updateArrowState()
                pagerAdapterVal.setCurrentPageIndex(articleIndex)
                pagerAdapterVal.setOriginProductList(originProductList)
                // Every registered listener receives the ViewPager's currentItem, which matches
                // the newly selected position.
                for (events in pages) {
                    events.onPageActive(viewPagerVal.currentItem)
                }
                addGestureListenersToFragment(fragment, position)
            }
        })
        // The adapter is attached first, then the pager jumps to articleIndex without animation,
        // so the pager opens directly on the clicked article.
        viewPagerVal.setAdapter(pagerAdapterVal)
        viewPagerVal.setCurrentItem(articleIndex, false)

        // Returns false so the touch is not consumed and the page keeps scrolling. Each touch also
        // runs reactToContainerTouch on the recommendation panel.
        onTouchListener = View.OnTouchListener { view: View?, _: MotionEvent? ->
            view?.performClick()
            reactToContainerTouch()
            false
        }
        setupArrowsIfProvided(rootView)

    }

    private fun initRecoPanel(
        view: ViewGroup,
        recosAdapter: RecosAdapter
    ) {
        // With the flag set, the panel view is hidden but recoPanel and recoPanelBehavior stay
        // null. Every later panel call then does nothing.
        if (disableRecoPanelAnimation) {
            view.findViewById<View>(id.reco_panel).visibility = View.GONE
            return
        }

        val recoPanelView = view.findViewById<RecoPanelView>(id.reco_panel)
        // The behavior and the adapter are wired only when the layout contains the panel.
        // Otherwise recoPanel is set to null.
        recoPanelView?.let {
            recoPanelBehavior = RecoPanelBehavior.from(recoPanelView)
            recoPanelView.setRecosAdapter(recosAdapter)
            addAccessibilityContentDescription(recoPanelView)
        }
        recoPanel = recoPanelView
    }

    private fun initWithQuery(
        articleResultListParameter: ArticleResultListParameter,
        rootView: View,
        fragment: Fragment,
        clickedArticleMatNr: String?,
        retNr: String?,
        pagingPage: Int?
    ) {
        // The adapter is stored at once, but it reaches the ViewPager only from the load-state
        // listener, after the first complete, non-empty load.
        val adapter = PagedAdpPagerAdapter.create(fragment, retNr)
        pagerAdapter = adapter
            getArticlesForDetailPagerUseCase.execute(
                GetArticlesForDetailPagerUseCase.PagedAdpParameter(articleResultListParameter, pagingPage),
                { articles ->
                    adapter.setList(lifecycleOwner.lifecycle, articles)

                // Runs on every load-state change. It acts only once refresh, prepend and append
                // are all idle and at least one item exists. It then sets up the pager, removes
                // itself and signals that initial loading finished. If the clicked article is
                // absent from the snapshot, the pager opens at articleIndex as given.
                loadStateListener = { _loadingStates ->
                    if (_loadingStates.refresh is LoadState.NotLoading &&
                        _loadingStates.prepend is LoadState.NotLoading &&
                        _loadingStates.append is LoadState.NotLoading &&
                        adapter.itemCount > 0
                    ) {
                        setCorrectPageBasedOnClick(
                            adapter.snapshot().map { it.article },
                            clickedArticleMatNr
                        )
                        if (viewPager?.adapter == null) {
                            initPagerAdapter(rootView, fragment)
                        }
                        loadStateListener?.let { adapter.removeLoadStateListener(it) }
                        onInitialLoadingFinished.value = LiveDataEvent(Unit)
                    } else if (_loadingStates.refresh is LoadState.Error) {
                        showErrorPage((_loadingStates.refresh as? LoadState.Error)?.error)
                        onInitialLoadingFinished.value = LiveDataEvent(Unit)
                    }
                }
                    adapter.addLoadStateListener(loadStateListener!!)
            }, { error ->
                showErrorPage(error)
                onInitialLoadingFinished.value = LiveDataEvent(Unit)
            })
    }

    private fun initWithServiceParam(
        rootView: View,
        fragment: Fragment,
        articleParameter: ServiceParameter.ArticleParameter,
        clickedArticleMatNr: String?,
        retNr: String?,
        originProductList: TrackingConst.OriginProductList
    ) {

        // On success a new SimpleAdpPagerAdapter is filled with the whole list, the start page is
        // corrected, and the pager is set up only if no adapter is attached yet.
        getArticlesUseCase.execute(
            articleParameter,
            { articles ->
                val adapter = SimpleAdpPagerAdapter.create(fragment, retNr)
                pagerAdapter = adapter
                adapter.setList(articles)
                setCorrectPageBasedOnClick(articles, clickedArticleMatNr)
                if (viewPager?.adapter == null) {
                    initPagerAdapter(rootView, fragment)
                }
                onInitialLoadingFinished.value = LiveDataEvent(Unit)
            }, {
                onInitialLoadingFinished.value = LiveDataEvent(Unit)
                showErrorPage(it)
            }
        )

    }

    /**
     * Returns false when no clicked matNr is given; otherwise it compares the article at the
     * current index with the clicked one.
     */
    private fun isCurrentArticleSameAsClickedArticle(
        articleFromIntent: Article,
        clickedArticleMatNr: String?
    ): Boolean {
        Log.d(TAG, "Page from intent is not correct.")
        Log.d(TAG, "Page from intent is: $articleIndex")
        if (clickedArticleMatNr == null) {
            Log.d(TAG, "Clicked article is null, maybe no PaginationSearchQuery.")
            return false
        }
        return articleFromIntent.matNr == clickedArticleMatNr
    }

    private fun reactToContainerTouch() {
        // Any state other than 5 is switched to 4 when the page container is touched. State 5 is
        // left unchanged.
        if (recoPanelBehavior?.state != 5) {
            recoPanelBehavior?.state = 4
        }
    }

    /**
     * Returns true when articleIndex already points at the clicked article, or after moving to it.
     * Returns false when the article cannot be found. For example, with matNrs [A, B, C],
     * articleIndex 0 and clicked C, A does not match, C is found at index 2, and both the adapter
     * and articleIndex become 2.
     */
    private fun setCorrectPageBasedOnClick(
        articles: List<Article>,
        clickedArticleMatNr: String?
    ): Boolean {
        val articleFromIntent = articles.getOrNull(articleIndex)
        if (articleFromIntent != null && isCurrentArticleSameAsClickedArticle(
                articleFromIntent,
                clickedArticleMatNr
            )
        ) {
            return true
        }

        // With no clicked matNr there is nothing to search for, so this returns false. The pager
        // then opens at articleIndex as given.
        clickedArticleMatNr ?: return false

        // Reached only when the article at articleIndex is missing or differs from the clicked
        // one.
        val pageToJumpTo =
            getCurrentPageBasedOnClickedArticle(articles, clickedArticleMatNr)
        if (pageToJumpTo == -1) {
            return false
        }
        Log.d(TAG, "Page from intent is incorrect. Jumping to: $pageToJumpTo")
        pagerAdapter?.setCurrentPageIndex(pageToJumpTo)
        articleIndex = pageToJumpTo
        return true
    }

    /**
     * Each click computes its target from articleIndex and clamps it to the item range. At index
     * 0, Left stays at 0; with 5 items at index 4, Right stays at 4. Clicks go through onPositive
     * on the item count and do nothing while the pager has no adapter.
     */
    private fun setupArrows() {
        pagingArrowLeft?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                viewPager?.adapter?.itemCount?.onPositive {
                    updateCurrentPageByArrows((articleIndex - 1).coerceAtLeast(0))
                }
            }
        }
        pagingArrowRight?.let {
            it.visibility = View.VISIBLE
            it.setOnClickListener {
                viewPager?.adapter?.itemCount?.onPositive { itemCount ->
                    updateCurrentPageByArrows((articleIndex + 1).coerceAtMost(itemCount - 1))
                }
            }
        }
    }

    private fun setupArrowsIfProvided(rootView: View) {
        pagingArrowLeft = rootView.findViewById(id.arrow_left)
        pagingArrowRight = rootView.findViewById(id.arrow_right)

        // The arrows are looked up on every device, but shown and given click handlers only on
        // tablets. On other devices they keep their layout state.
        if (UIHelper.isTablet(rootView.context)) {
            setupArrows()
        }
    }

    /**
     * Hides the recommendation panel so it does not cover the error. Does nothing to the error
     * page if the layout has none.
     */
    private fun showErrorPage(e: Throwable?) {
        recoPanel?.visibility = View.GONE
        errorPage?.showError(e?.toErrorPageViewState())
    }

    /**
     * hideLoading runs in both branches, so the loading indicator ends whether or not
     * recommendations are shown.
     */
    private fun showRecoPanel(showRecoPanel: Boolean, recoPanelView: RecoPanelView) {
        recoPanelView.hideLoading()
        if (showRecoPanel) {
            recoPanelView.visibility = View.VISIBLE
            recoPanelView.showRecosGrid()
        } else {
            recoPanelView.hideRecosGrid()
            recoPanelView.visibility = View.GONE
        }
    }

    /**
     * With 5 items, index 0 disables Left and index 4 disables Right. While the adapter is
     * missing, the count is null, so Right stays enabled.
     */
    private fun updateArrowState() {
        pagingArrowLeft?.isEnabled = articleIndex > 0
        pagingArrowRight?.isEnabled =
            viewPager?.adapter?.itemCount != articleIndex + 1
    }

    /**
     * The adapter index is updated before the smooth scroll. The arrows are refreshed here and
     * again by onPageSelected once the page changes.
     */
    private fun updateCurrentPageByArrows(pageIndex: Int) {
        pagerAdapter?.setCurrentPageIndex(pageIndex)
        viewPager?.setCurrentItem(pageIndex, true)
        updateArrowState()
    }

    /**
     * A null OpenAdpData leaves every field at its default, so initPager then finds no parameter
     * and loads nothing.
     */
    private fun updateMembers(openAdpData: OpenAdpData?) {
        openAdpData ?: return
        articleResultListParameter = openAdpData.articleResultListParameter
        articleIndex = openAdpData.articleIndex
        articleParameter = openAdpData.articleParameter
        originProductList = openAdpData.originProductList
    }

    override fun addPagerListener(adpPagerListener: AdpPagerEvents) {
        pages.add(adpPagerListener)
    }

    override fun removePagerListener(adpPagerListener: AdpPagerEvents) {
        pages.remove(adpPagerListener)
    }

    /**
     * Does nothing when the panel is disabled or missing from the layout. On success, the reco
     * adapter receives the articles, and the panel is shown only if the list is non-empty; on
     * failure it is hidden.
     */
    fun fillRecoPanel(article: Article) {
        if (disableRecoPanelAnimation) {
            return
        }

        val recoPanelView = recoPanel ?: return
        recoPanelView.showLoading()

        getAdpPageRecommendations.execute(
            article, {
                recosAdapter?.setRecoArticles(article, it.articles)
                showRecoPanel(it.articles.isNotEmpty(), recoPanelView)
            }, {
                showRecoPanel(false, recoPanelView)
            }
        )


    }

    override fun onActivePriceboxTabChanged(position: Int) {
        pages.forEach {
            it.onPriceboxTabActive(position)
        }
    }

    /**
     * The observer is registered first so that no loading event is missed. Members must be filled
     * before initPager, because initPager chooses the loading mode from them.
     */
    fun onCreate(
        rootView: ViewGroup,
        fragment: Fragment,
        openAdpData: OpenAdpData?,
        onInitialLoadFinishedCallback: () -> Unit,
        recosAdapter: RecosAdapter
    ) {
        onInitialLoadingFinished.observe(lifecycleOwner) {
            onInitialLoadFinishedCallback()
        }

        this.recosAdapter = recosAdapter
        currentArticleMatNr = openAdpData?.clickedArticleMatNr
        errorPage = rootView.findViewById(id.activity_adp_floating_alert)

        // A retry hides the error page and runs initPager again with the same OpenAdpData values.
        errorPage?.setOnRetryClickListener {
            errorPage?.visibility = View.GONE
            initPager(
                rootView,
                fragment,
                openAdpData?.clickedArticleMatNr,
                openAdpData?.retNr,
                openAdpData?.pagingPage
            )
        }

        updateMembers(openAdpData)
        initRecoPanel(rootView, recosAdapter)
        initPager(
            rootView,
            fragment,
            openAdpData?.clickedArticleMatNr,
            openAdpData?.retNr,
            openAdpData?.pagingPage
        )
    }

    fun onDestroy() {
        // Only the plain article use case is disposed here. The paged and recommendation use cases
        // are not touched.
        getArticlesUseCase.dispose()
    }

    fun onRestoreInstanceState(bundle: Bundle) {
        (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getParcelable(
                RECOPANEL_STATE,
                Parcelable::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelable(RECOPANEL_STATE)
        })?.let {
            recoPanelBehavior?.onRestoreInstanceState(it)
        }
    }

    fun onSaveInstanceState(bundle: Bundle) {
        // Nothing is written under "openAdpData" when neither parameter is set. The saved data
        // pairs the parameter with the current matNr and index, so a restore reopens on the last
        // viewed article.
        when {
            // in paging mode, the result list parameter is stored
            articleResultListParameter != null -> {
                bundle.putSerializable(
                    "openAdpData",
                    articleResultListParameter?.let {
                        OpenAdpData(
                            it,
                            currentArticleMatNr,
                            articleIndex,
                            originProductList = originProductList
                        )
                    }
                )
            }
            // otherwise, in parametrized mode, the article parameter is stored
            articleParameter != null -> {
                bundle.putSerializable(
                    "openAdpData",
                    articleParameter?.let {
                        OpenAdpData(
                            it,
                            currentArticleMatNr,
                            articleIndex,
                            originProductList = originProductList
                        )
                    }
                )
            }
        }

        // Written under the same key that onRestoreInstanceState reads. It is skipped when the
        // panel behavior was never created.
        recoPanelBehavior?.let { bundle.putParcelable(RECOPANEL_STATE, it.onSaveInstanceState()) }
    }

    override fun onShoppingInteraction() {
        // After a shopping interaction, the panel can no longer be hidden and is set to state 6.
        recoPanelBehavior?.let {
            it.setHideable(false)
            it.state = 6
        }
    }
}
