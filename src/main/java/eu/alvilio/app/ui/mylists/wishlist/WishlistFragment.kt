/*
 * Shows the signed-in or guest user's wishlist as a RecyclerView with a header, a recommendations
 * slider, sorting, a grid/list switch, add-to-cart and remove actions. Loading runs in two steps:
 * the interactor's local state is rendered at once, then a repository fetch renders again and
 * re-sorts. Every list passes through sortByCurrentSelectedSortOption, which reads the stored
 * order preference, and then through handleResponse, which picks between the empty state and the
 * sort label and reveals the list. The binding, header view model and adapter are built in
 * onCreateView and shared by every later callback, so none of those may run before the view is
 * created. One callback object routes adapter clicks to the navigator, the preferences, the sort
 * dialog and the cart and wishlist use cases.
 */
package eu.alvilio.app.ui.mylists.wishlist

import V4.WishlistBinding
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import b5.ShareWishlistOpener
import eu.alvilio.app.R
import eu.alvilio.app.ui.mylists.MyListsListArticleViewHolder.WishlistButtonToggler
import eu.alvilio.app.ui.mylists.MyListsNavigator
import eu.alvilio.domain.extensions.isDigitalArticle
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.article.ArticleComparator
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase
import eu.alvilio.domain.interactor.storeinfo.StoreInfoPreferencesController
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.RemoveItemFromWishlistListener
import eu.alvilio.domain.model.SortingOption
import eu.alvilio.domain.model.SortingOptionNode
import eu.alvilio.domain.repository.ConfigPreferences
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingArticle
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.util.Event
import eu.alvilio.ui.articleslider.ArticleSliderStateHolder
import eu.alvilio.ui.articleslider.ArticleSliderStateHolderFactory
import eu.alvilio.ui.errorpage.toErrorPageViewState
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.infobanner.DigitalArticleSmallBannerController
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.sortiment.ArticlesLayoutType
import eu.alvilio.ui.utils.UIHelper
import eu.alvilio.ui.views.ToastUtil
import java.text.SimpleDateFormat
import java.util.Locale
import javax.inject.Inject

/**
 * Implements ChooseOrderListener so that the ChooseOrderDialog opened from onOptionSelect can hand
 * the picked order back through onChooseOrder.
 */
class WishlistFragment : BaseFragment(), ChooseOrderDialog.ChooseOrderListener {

    companion object {
        /**
         * Log tag for the add-to-cart and remove error paths.
         */
        val TAG: String = WishlistFragment::class.java.simpleName
    }

    @Inject
    lateinit var navigator: MyListsNavigator

    @Inject
    lateinit var defaultWishlistInteractor: WishlistInteractor

    @Inject
    lateinit var addArticleListToCartUseCase: AddArticleListToCartUseCase

    @Inject
    lateinit var uiArticleMapper: UIArticleMapper

    @Inject
    lateinit var userPrefs: UserPreferences

    @Inject
    lateinit var configPreferences: ConfigPreferences

    @Inject
    lateinit var shareWishlistOpener: ShareWishlistOpener

    @Inject
    lateinit var storeInfoPreferencesController: StoreInfoPreferencesController

    @Inject
    lateinit var articleSliderStateHolderFactory: ArticleSliderStateHolderFactory

    @Inject
    lateinit var articleSliderLastSeenRecommendationsStrategy:
        ArticleSliderLastSeenRecommendationsStrategy

    @Inject
    lateinit var featureConfig: FeatureConfig

    @Inject
    lateinit var digitalArticleSmallBannerController: DigitalArticleSmallBannerController

    /**
     * Null until onCreateView runs; helpers reach it through safe calls, so they do nothing while
     * it is unset.
     */
    private var binding: WishlistBinding? = null
    /**
     * Assigned in onCreateView; any use before that throws UninitializedPropertyAccessException.
     */
    private lateinit var headerViewModel: WishListHeaderViewModel
    private lateinit var wishlistAdapter: WishlistAdapter

    private lateinit var articleSliderRecommendationStateHolder: ArticleSliderStateHolder<Unit>

    /**
     * Formats the footer timestamp as day.month.year followed by a 24-hour time.
     */
    private val dateFormatter = SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.GERMAN)

    override fun getScreenTrackInfo(): ScreenTrackInfo = ScreenTrackInfo(
        TrackingConst.ScreenName.WISHLIST
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // attachToParent is false because the fragment returns the root and the framework attaches
        // it.
        binding = WishlistBinding.inflate(inflater, container, false)
        binding?.let {
            it.recyclerView?.isSelected = false
            // Retry shows the spinner and goes straight to the repository, without rendering local
            // state first.
            it.errorPage.setOnRetryClickListener {
                showLoading()
                loadWishlistFromRepository()
            }
            // The state holder runs in the fragment's lifecycleScope; it is started with Unit
            // because its input type is Unit.
            articleSliderRecommendationStateHolder =
                articleSliderStateHolderFactory.create(articleSliderLastSeenRecommendationsStrategy, lifecycleScope)
            articleSliderRecommendationStateHolder.startObserving(Unit)
            // The same callback instance is given to the header view model and to the adapter, so
            // clicks from either one reach the same handlers.
            val wishListCallback = createWishListCallback()
            // The grid or list choice is read from preferences, so it survives new views;
            // onChangeListType writes it back.
            val wishListGridMode = userPrefs.getWishlistShowGrid()
            headerViewModel =
                WishListHeaderViewModel(
                    wishListCallback,
                    wishListGridMode,
                    digitalArticleSmallBannerController
                )
            wishlistAdapter = WishlistAdapter(
                wishListCallback,
                headerViewModel,
                userPrefs,
                featureConfig,
                uiArticleMapper
            )
            it.recyclerView.adapter = wishlistAdapter
            // The column count comes from the screen width in pixels, via UIHelper for the grid
            // layout.
            it.recyclerView.layoutManager = getGridLayoutManager(getColumnCount())
        }

        return binding?.root
    }

    private fun createWishListCallback() = object : WishlistAdapter.WishListCallback {
        override fun onWishListArticleClick(position: Int) {
            // The position indexes the adapter's current article list; an article without a matNr
            // does nothing.
            val matnr = wishlistAdapter.getWishListArticles()[position].matNr ?: return
            val shopType = wishlistAdapter.getWishListArticles()[position].shopType

            navigator.navigateToArticle(
                OpenAdpData(
                    matNrParam = ServiceParameter.ArticleParameter.MatNrParam(matnr),
                    shopType = shopType,
                    trackOrigin = TrackingConst.OriginProductList.WISHLIST
                )
            )
        }

        override fun onAddToShoppingCartClick(
            content: Article,
            buttonToggler: WishlistButtonToggler?
        ) {
            moveArticleToShoppingCart(content, buttonToggler)
        }

        override fun onRemoveFromWishlistClick(
            anchor: View,
            content: Article,
            buttonToggler: WishlistButtonToggler?
        ) {
            openOverflow(anchor, content, buttonToggler)
        }

        override fun onLoginCTAAction() {
            navigator.navigateToLogin()
        }

        override fun onLoginCTAClose() {
            configPreferences.setFloatingAlertWishlistCTALoginEnabled(false)
        }

        override fun onChangeListType() {
            // All three lines read showGrid before the adapter flag is flipped on the last line,
            // so the preference and header get the new value. Example: showGrid true stores false,
            // the header gets false, and then the adapter becomes false.
            userPrefs.setWishlistShowGrid(!wishlistAdapter.showGrid)
            headerViewModel.setShowGrid(!wishlistAdapter.showGrid)
            wishlistAdapter.showGrid = !wishlistAdapter.showGrid
        }

        override fun onOptionSelect() {
            // The stored order parameter becomes the preselected node, and the dialog lists the
            // wishlist orders; the choice comes back in onChooseOrder.
            val sortingByParameter = SortingOptionNode.getSortingByParameter(userPrefs.getWishlistOrder())
            val sortingOptions = SortingOption(sortingByParameter, SortingOptionNode.getWishlistOrders())
            ChooseOrderDialog.newInstance(
                sortingOptions
            )
                .show(childFragmentManager, WishlistFragment::class.simpleName)
        }

        override fun onShareClick() {
            shareWishlistOpener.open()
        }

        override fun onInfoBannerClick() {
            getTrackingFacade().trackCustomEvent(CustomEvent.InfoBannerClicked)
            navigator.navigateToDigitalArticleLandingPage()
        }

        override fun onInfoBannerClosed() {
            // The banner state is marked closed before the first adapter item is redrawn, so the
            // redraw sees it as closed.
            headerViewModel.setBannerWasClosed(true)
            wishlistAdapter.notifyItemChanged(0)
            getTrackingFacade().trackCustomEvent(CustomEvent.InfoBannerClosed)
            digitalArticleSmallBannerController.onClose()
        }

        override fun onNavigateToAdp(openAdpData: OpenAdpData) {
            navigator.navigateToArticle(openAdpData)
        }
    }

    /**
     * Returns 0 when the fragment has no context.
     */
    private fun getColumnCount(): Int {
        return context?.let {
            UIHelper.getArticlesPerRow(
                it,
                resources.displayMetrics.widthPixels,
                ArticlesLayoutType.GRID
            )
        } ?: 0
    }

    private fun getGridLayoutManager(spanCount: Int): RecyclerView.LayoutManager {
        val gridLayoutManager = GridLayoutManager(context, spanCount)
        // The lookup asks the adapter for each position's view type at layout time. Example: with
        // a span count of 3, a type-1 row spans 3 cells and an article cell spans 1.
        gridLayoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                // view types 0 to 2 fill the whole row, all others take one cell
                override fun getSpanSize(position: Int) =
                    when (wishlistAdapter.getItemViewType(position)) {
                        0 -> spanCount
                        1 -> spanCount
                        2 -> spanCount
                        else -> 1
                    }
            }
        return gridLayoutManager
    }

    override fun onEvent(event: Event) {
        super.onEvent(event)
        when (event) {
            is Event.WishlistChanged, is Event.WishListSyncFinished -> {
                loadWishlistFromLocalStateWithRepoFallback()
                headerViewModel.setFlaToggleEmptyWishlist(false)
            }

            is Event.LoginEvent -> {
                // On login the login alert is hidden and the list is fetched again from the
                // repository behind the spinner.
                headerViewModel.setFlaToggleLogin(false)
                showLoading()
                loadWishlistFromRepository()
            }

            else -> Unit // Other events are ignored
        }
    }

    override fun onChooseOrder(order: SortingOptionNode) {
        // The spinner is hidden again by showContent, reached through finishWishlistLoading and
        // then handleResponse.
        binding?.loadingView?.isVisible = true
        updateSortingOptionNodeLabel(order)
        getTrackingFacade().trackCustomEvent(CustomEvent.WishlistSortType(order.parameterValue))
        // Must be stored before finishWishlistLoading, because the sorting there reads the order
        // back from preferences; swapping the two would sort by the old order.
        userPrefs.setWishlistOrder(order.parameterValue)
        finishWishlistLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The login alert shows only for a logged-out user who has not closed it, because
        // onLoginCTAClose turns the preference off.
        val loginFlaShouldDisplay = userPrefs.isUserLoggedIn().not() &&
            configPreferences.getFloatingAlertWishlistCTALoginEnabled()
        if (loginFlaShouldDisplay) headerViewModel.setFlaToggleLogin(true)

        articleSliderRecommendationStateHolder.viewState.observe(viewLifecycleOwner) {
            // Both observers are bound to viewLifecycleOwner, so they stop when the view is
            // destroyed.
            wishlistAdapter.setArticleSliderViewState(it)
        }

        articleSliderRecommendationStateHolder.navigationEvent.observe(viewLifecycleOwner) {
            // getContentIfNotHandled lets each navigation event open the article page once.
            it.getContentIfNotHandled()?.let { openAdpData -> navigator.navigateToArticle(openAdpData) }
        }

        loadWishlistFromLocalStateWithRepoFallback()
    }

    override fun onResume() {
        super.onResume()
        // The banner-shown event is tracked on every resume while the banner is visible.
        if (headerViewModel.getInfoBannerViewState().isVisible) {
            getTrackingFacade().trackCustomEvent(CustomEvent.InfoBannerShown)
        }
    }

    override fun onPause() {
        super.onPause()
        activity?.let {
            // During a configuration change the list and alerts are cleared at pause;
            // onDestroyView clears them again later.
            if (it.isChangingConfigurations) {
                clean()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clean()
    }

    /**
     * Empties the adapter list and hides both floating alerts.
     */
    private fun clean() {
        clearWishlist()
        wishlistAdapter.notifyDataSetChanged()
        closeFloatingAlert()
    }

    private fun clearWishlist() {
        wishlistAdapter.setWishListArticles(ArrayList())
    }

    private fun closeFloatingAlert() {
        headerViewModel.setFlaToggleEmptyWishlist(false)
        headerViewModel.setFlaToggleLogin(false)
        wishlistAdapter.notifyDataSetChanged()
    }

    private fun loadWishlistFromLocalStateWithRepoFallback() {
        // short term loading local state, long term loading repository
        val wishlistLocal = defaultWishlistInteractor.getWishlistLocalState()
        updateWishlistViewsOnSuccess(wishlistLocal.toMutableList())
        loadWishlistFromRepository()
    }

    private fun loadWishlistFromRepository() {
        defaultWishlistInteractor.getWishlist(object : InteractionListener<List<Article>> {
            // A repository failure replaces the list with the error page, which offers retry.
            override fun onError(error: Throwable) {
                showError(error)
            }

            override fun onSuccess(payload: List<Article>) {
                // On success the list is rendered and then finishWishlistLoading refreshes the
                // footer and re-applies the order.
                updateWishlistViewsOnSuccess(payload)
                finishWishlistLoading()
            }
        })
    }

    private fun updateWishlistViewsOnSuccess(wishlist: List<Article>) {
        // The empty and digital-article flags are set from the unsorted input; the adapter then
        // gets a sorted copy.
        headerViewModel.setFlaToggleEmptyWishlist(wishlist.isEmpty())
        headerViewModel.setWishlistHasDigitalArticle(wishlist.find { it.isDigitalArticle() } != null)
        wishlistAdapter.updateItems(sortByCurrentSelectedSortOption(wishlist))
        // The count comes from the adapter after the update, not from the input list.
        handleResponse(wishlistAdapter.getWishListArticles().size)
        // The footer shows the time this list was rendered on the device.
        val dateString = dateFormatter.format(System.currentTimeMillis())
        updateLastSyncFooter(dateString)
    }

    private fun finishWishlistLoading() {
        val dateString = dateFormatter.format(System.currentTimeMillis())
        updateLastSyncFooter(dateString)
        // Example: with the order Last_added the list is rebuilt from the interactor's local
        // state; with any other order the adapter's current articles are re-sorted in place.
        if (getSortingOptionNode().parameterValue != "Last_added") {
            wishlistAdapter.updateItems(sortByCurrentSelectedSortOption(wishlistAdapter.getWishListArticles()))
            handleResponse(wishlistAdapter.getWishListArticles().size)
        } else {
            updateWishlistViewsOnSuccess(defaultWishlistInteractor.getWishlistLocalState())
        }
    }

    /**
     * Builds a new comparator from the stored order on every call; sortedWith returns a new list
     * and leaves the input unchanged.
     */
    private fun sortByCurrentSelectedSortOption(
        wishlist: List<Article>
    ) = wishlist.sortedWith(ArticleComparator(getSortingOptionNode()))

    private fun getSortingOptionNode(): SortingOptionNode {
        return SortingOptionNode.getSortingByParameter(userPrefs.getWishlistOrder())
    }

    private fun updateSortingOptionNodeLabel(sortingOptionNode: SortingOptionNode) {
        headerViewModel.setSortingOptionNode(sortingOptionNode)
    }

    private fun updateLastSyncFooter(lastSync: String) {
        // Skipped when the fragment has no view.
        if (!isActiveAndVisible()) return
        wishlistAdapter.setLastSync(lastSync)
    }

    /**
     * True whenever the fragment has a view, whether or not it is shown on screen.
     */
    private fun isActiveAndVisible(): Boolean = view != null

    private fun moveArticleToShoppingCart(
        article: Article,
        buttonToggler: WishlistButtonToggler?
    ) {
        // The article is sent as a one-item list with the wishlist origin for tracking.
        val wishlistArticle = TrackingArticle.mapFromArticle(article)

        addArticleListToCartUseCase.execute(
            AddArticleListToCartUseCase.AddArticleListParameter(
                listOf(wishlistArticle),
                TrackingConst.OriginProductList.WISHLIST
            ),
            onSuccess = {
                ToastUtil.show(activity, R.string.info_one_article_added_to_cart)
                buttonToggler?.showAddToShoppingCartButton()
            },
            onError = {
                Log.d(TAG, "moveArticleToShoppingCart - onItemAddError: " + it.localizedMessage)
                buttonToggler?.showAddToShoppingCartButton()
            }
        )
    }

    private fun handleResponse(articlesCount: Int) {
        // A count of zero or less clears the adapter and shows the empty-list alert; otherwise the
        // header's sort label is refreshed. Either way the list view is revealed.
        if (articlesCount <= 0) {
            handleEmptyWishlist()
        } else {
            updateSortingOptionNodeLabel(getSortingOptionNode())
        }
        showContent()
    }

    /**
     * Public so that the spinner can be shown before any reload starts.
     */
    fun showLoading() {
        binding?.run {
            loadingView.isVisible = true
            recyclerView.isVisible = false
            errorPage.isVisible = false
        }
    }

    private fun showContent() {
        // Does nothing when the fragment has no view.
        if (isActiveAndVisible()) {
            binding?.run {
                loadingView.isVisible = false
                recyclerView.isVisible = true
                errorPage.isVisible = false
            }
        }
    }

    private fun showError(error: Throwable) {
        binding?.run {
            loadingView.isVisible = false
            recyclerView.isVisible = false
            // The throwable is mapped to the error page's view state, and the spinner and list are
            // hidden.
            errorPage.showError(error.toErrorPageViewState())
        }
    }

    private fun handleEmptyWishlist() {
        // Clears the list, raises the empty-list alert, and redraws the whole adapter.
        clearWishlist()
        headerViewModel.setFlaToggleEmptyWishlist(true)
        wishlistAdapter.notifyDataSetChanged()
    }

    private fun removeArticleFromWishlist(
        article: Article,
        buttonToggler: WishlistButtonToggler?
    ) {
        // An article without a matNr is not removed.
        val articleId = article.matNr ?: return

        defaultWishlistInteractor.removeArticleFromWishlist(
            articleId,
            false,
            object : RemoveItemFromWishlistListener {
                // On success the list is rendered again from the interactor's local state, not
                // fetched from the repository.
                override fun onItemRemoved() {
                    val wishlist = defaultWishlistInteractor.getWishlistLocalState()
                    updateWishlistViewsOnSuccess(wishlist)
                }

                override fun onItemRemoveError(error: Throwable) {
                    Log.d(
                        TAG,
                        "removeArticleFromWishlist - onItemRemoveError: " + error.localizedMessage
                    )
                    // On error the list is reloaded from the repository, and the toggler switches
                    // back from progress to the remove button.
                    loadWishlistFromRepository()
                    buttonToggler?.showRemoveFromWishlistButton()
                }
            }
        )
    }

    private fun openOverflow(
        anchor: View,
        article: Article,
        buttonToggler: WishlistButtonToggler?
    ) {
        val popup = PopupMenu(activity, anchor)
        // Any item in the popup triggers removal. The toggler shows progress before the call, and
        // the remove callbacks later replace or reset it.
        popup.setOnMenuItemClickListener {
            buttonToggler?.showRemoveFromWishlistProgress()
            removeArticleFromWishlist(article, buttonToggler)
            return@setOnMenuItemClickListener true
        }
        popup.inflate(R.menu.wishlist_action_popup)
        popup.show()
    }
}
