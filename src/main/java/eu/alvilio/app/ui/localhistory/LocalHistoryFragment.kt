/*
 * Shows the user's recently viewed articles in a list, acting as the view for
 * LocalHistoryPresenter. onCreateView builds the adapter, hooks its overflow, cart, item and
 * clear-history callbacks to the presenter, creates the presenter in init, and attaches the
 * adapter to the RecyclerView. onResume asks the presenter to load, and the presenter calls back
 * into showLoading, showContent, showNoDataFound, showError and setViewedArticlesList, which
 * switch between the progress bar, alert, error page and list. The binding is nulled in
 * onDestroyView, so these view-state methods do nothing until the view is created again.
 */
package eu.alvilio.app.ui.localhistory

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import eu.alvilio.app.R
import eu.alvilio.domain.exception.AlreadyAddedException
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.errorpage.toErrorPageViewState
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.navigation.AdpOpenerInterface
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.recycler.itemdecoration.DividerItemDecoration
import eu.alvilio.ui.sortiment.ArticlesLayoutType
import eu.alvilio.ui.utils.UIHelper
import eu.alvilio.ui.views.ToastUtil
import eu.alvilio.ui.views.floatingalert.FloatingAlertViewState
import app.ui.binding.ErrorAlertListBinding
import javax.inject.Inject

internal class LocalHistoryFragment :
    Hilt_LocalHistoryFragment(),
    ILocalHistoryView<ItemViewModel> {

    /**
     * Assigned in onCreateView before init() runs, because createClickListeners registers a
     * listener on it; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: LocalHistoryAdapter<ItemViewModel>
    /**
     * Stays null until init() runs, so every callback uses presenter?. A new presenter is created
     * each time the view is created.
     */
    private var presenter: LocalHistoryPresenter? = null

    @Inject
    lateinit var defaultWishlistInteractor: WishlistInteractor

    @Inject
    lateinit var localHistoryManager: LocalHistoryManager

    @Inject
    lateinit var featureConfig: FeatureConfig

    @Inject
    lateinit var uiArticleMapper: UIArticleMapper

    @Inject
    lateinit var addArticleListToCartUseCase: AddArticleListToCartUseCase

    @Inject
    lateinit var adpOpener: AdpOpenerInterface

    override val screenTrackInfo: ScreenTrackInfo? = ScreenTrackInfo(TrackingConst.ScreenName.HISTORY)

    /**
     * Set by calculateSpans and passed to the presenter; it is 0 until showContent first runs
     * while the fragment is added.
     */
    private var listSpanCount = 0

    /**
     * Non-null only between onCreateView and onDestroyView.
     */
    private var binding: ErrorAlertListBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ErrorAlertListBinding.inflate(inflater, container, false)
        // A new adapter is built on every onCreateView, so listeners set on an earlier adapter are
        // not reused.
        adapter = LocalHistoryAdapter(requireActivity(), featureConfig, uiArticleMapper)
        adapter.setLayout(ArticlesLayoutType.LIST)
        adapter.setOverflowButtonClickListener(
            object : LocalHistoryListArticleViewHolder.WishlistClickListener {
                override fun onClick(
                    view: View,
                    content: Article,
                    buttonToggler: LocalHistoryListArticleViewHolder.WishlistButtonToggler?
                ) {
                    // Only the article is used; the view and the toggler are ignored, and the
                    // dialog acts on this article.
                    onOverflowButtonClick(content)
                }
            }
        )
        adapter.setShoppingCartButtonClickListener(
            object : LocalHistoryListArticleViewHolder.WishlistClickListener {
                override fun onClick(
                    view: View,
                    content: Article,
                    buttonToggler: LocalHistoryListArticleViewHolder.WishlistButtonToggler?
                ) {
                    presenter?.addArticleToShoppingCart(content, buttonToggler)
                }
            }
        )
        // Only the list position reaches the presenter, not the article.
        adapter.setOnItemClickListener { listPosition ->
            presenter?.onViewedArticleClicked(listPosition)
        }
        // Must run after the adapter is assigned above, since init registers the clear-history
        // listener on it.
        init()
        binding?.run {
            // The divider is added only while an activity is attached.
            activity?.let { activity ->
                list.addItemDecoration(
                    DividerItemDecoration(
                        activity
                    )
                )
            }
            list.itemAnimator = DefaultItemAnimator()
            list.isSelected = false
            list.adapter = adapter
            // The layout manager comes from the adapter, not from this fragment.
            list.layoutManager = adapter.layoutManager
        }

        return binding?.root
    }

    /**
     * range.first is the start position and range.second is the item count, so Pair(2, 5) rebinds
     * positions 2 through 6 with the new layout.
     */
    override fun toggleArticlesLayout(
        layout: ArticlesLayoutType,
        range: Pair<Int, Int>
    ) {
        adapter.setLayout(layout)
        adapter.notifyItemRangeChanged(
            range.first,
            range.second
        )
    }

    private fun init() {
        createClickListeners()
        presenter = LocalHistoryPresenter(
            this,
            eventBus,
            defaultWishlistInteractor,
            addArticleListToCartUseCase,
            trackingFacade,
            localHistoryManager
        )
    }

    /**
     * Hides the alert and the error page when the fragment stops, so neither is still showing when
     * it comes back.
     */
    override fun onStop() {
        super.onStop()
        closeFloatingAlert()
    }

    override fun onDestroyView() {
        // Detaches the adapter before dropping the binding, so the RecyclerView no longer
        // references the adapter field after the view is gone.
        binding?.list?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.history__title)
    }

    override fun onResume() {
        super.onResume()
        // Loads on every resume, so the list is refreshed each time the screen returns.
        presenter?.load()
    }

    /**
     * The dialog's confirm button passes true to clearViewedArticlesHistory, while the header
     * button in createClickListeners passes false, so the presenter can tell a confirmed clear
     * from the first request.
     */
    override fun showConfirmationDialogForClearingViewedArticlesHistory() {
        context?.run {
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.views_history__clear_alert_title)
                .setMessage(R.string.views_history__clear_alert_message)
                .setPositiveButton(R.string.views_history__clear_button) { _, _ ->
                    presenter?.clearViewedArticlesHistory(true)
                }
                .setNegativeButton(R.string.dialog__cancel, null).show()
        }
    }

    override fun navigateToArticleDetailPage(article: Article, position: Int) {
        // Articles without a matNr are ignored, and the tap does not navigate.
        article.matNr?.let { matNr ->
            adpOpener.openWithAdpData(
                OpenAdpData(
                    articleParameter = ServiceParameter.ArticleParameter.MatNrParam(matNr),
                    clickedArticleMatNr = matNr,
                    currentPage = position,
                    originProductList = TrackingConst.OriginProductList.WISHLIST_HISTORY,
                    shopType = article.shopType
                )
            )
        }
    }

    /**
     * The list may contain null items and is passed to the adapter as-is, along with the notify
     * flag.
     */
    override fun setViewedArticlesList(list: List<ItemViewModel?>, notify: Boolean) {
        adapter.setData(list, notify)
    }

    override fun showLoading() {
        binding?.progressBar?.visibility = View.VISIBLE
        binding?.alert?.visibility = View.GONE
        binding?.errorPage?.visibility = View.GONE
        binding?.list?.visibility = View.GONE
    }

    /**
     * Returns early if the fragment is no longer added, since the result can arrive after it was
     * detached. The error page is shown through its own showError call rather than by setting
     * visibility here.
     */
    override fun showError(e: Throwable?) {
        if (!isAdded) return

        binding?.progressBar?.visibility = View.GONE
        binding?.list?.visibility = View.GONE
        binding?.errorPage?.showError(e?.toErrorPageViewState())
    }

    override fun showNoDataFound() {
        binding?.progressBar?.visibility = View.GONE
        binding?.list?.visibility = View.GONE
        binding?.alert?.visibility = View.VISIBLE
        binding?.alert?.bind(
            FloatingAlertViewState(
                headlineRes = R.string.history__empty_title,
                bodyRes = R.string.history__empty_message
            )
        )
    }

    /**
     * The span count is computed before updateUI so that the presenter already has it when it
     * updates the list.
     */
    override fun showContent() {
        binding?.progressBar?.visibility = View.GONE
        binding?.alert?.visibility = View.GONE
        binding?.errorPage?.visibility = View.GONE
        binding?.list?.visibility = View.VISIBLE
        calculateSpans()
        presenter?.updateUI()
    }

    /**
     * The span count is based on the screen width in pixels for the LIST layout. If the fragment
     * is not added or has no activity, the presenter keeps the value it had before.
     */
    private fun calculateSpans() {
        if (isAdded) {
            activity?.let { activity ->
                val layoutType = ArticlesLayoutType.LIST
                listSpanCount = UIHelper.getArticlesPerRow(
                    activity,
                    resources.displayMetrics.widthPixels,
                    layoutType
                )
                presenter?.setSpanCounts(listSpanCount)
            }
        }
    }

    override fun closeFloatingAlert() {
        binding?.alert?.visibility = View.GONE
        binding?.errorPage?.visibility = View.GONE
    }

    private fun createClickListeners() {
        adapter.setClearViewedArticlesHistoryListener(View.OnClickListener {
            presenter?.clearViewedArticlesHistory(false)
        })
    }

    /**
     * Captures the article, so the dialog option acts on the row whose overflow button was tapped.
     */
    private fun getWishlistAddListener(wishlistItemToAdd: Article): MoreOptionsDialog.OnOptionClickListener {
        return object : MoreOptionsDialog.OnOptionClickListener {
            override fun onOptionClick() {
                presenter?.addArticleToWishlist(wishlistItemToAdd)
            }
        }
    }

    private fun getRemoveFromHistoryListener(article: Article): MoreOptionsDialog.OnOptionClickListener {
        return object : MoreOptionsDialog.OnOptionClickListener {
            override fun onOptionClick() {
                presenter?.removeSingleViewedArticle(article)
            }
        }
    }

    private fun onOverflowButtonClick(content: Article) {
        val wishListListener = getWishlistAddListener(content)
        val removeFromHistoryListener = getRemoveFromHistoryListener(content)
        // The dialog is titled with the article's title. Its options appear in the order they are
        // added: add to wishlist, then remove from history.
        val moreOptionsDialog = MoreOptionsDialog(content.title)
        moreOptionsDialog.options
            .add(MoreOptionsDialog.Option(getString(R.string.history__overflow_add_to_wishlist), wishListListener, R.drawable.ic_wishlist))
        moreOptionsDialog.options
            .add(MoreOptionsDialog.Option(getString(R.string.history__overflow_remove_from_history), removeFromHistoryListener, R.drawable.ic_overflow_remove_from_history))
        moreOptionsDialog.show(context)
    }

    /**
     * Only an AlreadyAddedException shows the caller's specific message. Any other error shows the
     * generic wishlist error string, even when the cart failed.
     */
    private fun showErrorToast(e: Throwable, expectedErrorMessage: Int) {
        if (e is AlreadyAddedException) {
            val message = resources.getString(expectedErrorMessage)
            ToastUtil.show(context, message)
        } else {
            ToastUtil.show(context, R.string.wishlist__articles_error_addresenterrormessage)
        }
    }

    override fun showArticleAddedToWishlistError(error: Throwable) {
        if (!isAdded) return
        showErrorToast(error, R.string.wishlist__articles_added_to_default_wishlist_error_message_text)
    }

    override fun showArticleAddedToShoppingCartConfirmation() {
        ToastUtil.show(activity, R.string.addtocart__article_shoppingcart_message)
    }

    override fun showArticleAddedToShoppingCartError(error: Throwable) {
        if (!isAdded) return
        showErrorToast(error, R.string.wishlist__articles_added_to_shopping_cart_error_message_text)
    }

    companion object {
        /**
         * Takes no arguments, since the fragment needs no bundle.
         */
        fun newInstance(): LocalHistoryFragment {
            return LocalHistoryFragment()
        }
    }
}
