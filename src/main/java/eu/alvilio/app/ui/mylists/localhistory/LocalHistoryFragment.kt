/*
 * Shows the locally stored history of viewed articles in a RecyclerView and forwards user actions
 * to a LocalHistoryPresenter. onCreateView builds the adapter and its click listeners, creates the
 * presenter through init and wires up the list. onResume asks the presenter to load, and the
 * presenter replies through the view-interface overrides below, which switch between the loading
 * view, the list, the empty-state floating alert and the error page. All view access goes through
 * the nullable binding, so callbacks that arrive after onDestroyView change nothing.
 */
package eu.alvilio.app.ui.mylists.localhistory

import V4.LocalHistoryBinding

import android.os.Bundle
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import eu.alvilio.app.R
import eu.alvilio.app.ui.mylists.MyListsListArticleViewHolder
import eu.alvilio.app.ui.mylists.MyListsNavigator
import eu.alvilio.domain.exception.AlreadyAddedException
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.interactor.cart.AddArticleListToCartUseCase
import eu.alvilio.domain.interactor.wishlist.WishlistInteractor
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.errorpage.toErrorPageViewState
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.mapper.UIArticleMapper
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.recycler.itemdecoration.DividerItemDecoration
import eu.alvilio.ui.sortiment.ArticlesLayoutType
import eu.alvilio.ui.utils.UIHelper
import eu.alvilio.ui.views.ToastUtil
import eu.alvilio.ui.views.floatingalert.FloatingAlertViewState

import javax.inject.Inject

open class LocalHistoryFragment : BaseFragment(), ILocalHistoryView<ItemViewModel> {
    /**
     * Created in onCreateView. init and the recycler setup both read it, so it must be assigned
     * before them.
     */
    protected lateinit var adapter: LocalHistoryAdapter<ItemViewModel>

    @Inject
    lateinit var navigator: MyListsNavigator

    @Inject
    lateinit var uiArticleMapper: UIArticleMapper

    @Inject
    lateinit var localHistoryManager: LocalHistoryManager

    @Inject
    lateinit var defaultWishlistInteractor: WishlistInteractor

    @Inject
    lateinit var addArticleListToCartUseCase: AddArticleListToCartUseCase

    @Inject
    lateinit var featureConfig: FeatureConfig

    /**
     * Nullable and built in init, so every listener calls it safely and does nothing before it
     * exists.
     */
    protected var presenter: LocalHistoryPresenter? = null

    private var listSpanCount = 0
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null outside the view lifecycle.
     */
    private var binding: LocalHistoryBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = LocalHistoryBinding.inflate(inflater, container, false)

        adapter = LocalHistoryAdapter(requireActivity(), featureConfig, uiArticleMapper)
        // The list starts in list layout, and toggleArticlesLayout can change it later.
        adapter.setLayout(ArticlesLayoutType.LIST)
        // The overflow button opens the options dialog, and the button toggler is not passed on.
        adapter.setOverflowButtonClickListener(object : MyListsListArticleViewHolder.WishlistClickListener {
            override fun onClick(view: View, content: Article,
                                 buttonToggler: MyListsListArticleViewHolder.WishlistButtonToggler?) {
                onOverflowButtonClick(content)
            }
        })

        // Unlike the overflow listener, this one hands the button toggler to the presenter along
        // with the article.
        adapter.setShoppingCartButtonClickListener(object : MyListsListArticleViewHolder.WishlistClickListener {
            override fun onClick(view: View, content: Article,
                                 buttonToggler: MyListsListArticleViewHolder.WishlistButtonToggler?) {
                presenter?.addArticleToShoppingCart(content, buttonToggler)
            }
        })

        adapter.setOnItemClickListener { position ->
            presenter?.onViewedArticleClicked(position)
        }

        // This must run after the adapter is created, because createClickListeners registers a
        // listener on it.
        init()

        val viewedRecyclerView = binding?.localHistoryRecyclerView
        // The divider needs a Context, so it is skipped when the fragment has no activity.
        activity?.let {
            viewedRecyclerView?.addItemDecoration(DividerItemDecoration(it, orientation = 1))
        }

        viewedRecyclerView?.itemAnimator = DefaultItemAnimator()
        viewedRecyclerView?.isSelected = false
        viewedRecyclerView?.adapter = adapter
        viewedRecyclerView?.layoutManager = adapter.layoutManager

        return binding?.root
    }

    override fun onResume() {
        super.onResume()
        // Loading on every resume, not just once, refreshes the list each time the screen comes
        // back to the foreground.
        presenter?.load()
    }

    override fun onStop() {
        super.onStop()
        // Hides the alert and the error page so they are not still showing when the screen
        // returns.
        closeFloatingAlert()
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so the adapter is detached from the RecyclerView
        // before the binding is dropped.
        binding?.localHistoryRecyclerView?.adapter = null
        binding = null
        super.onDestroyView()
    }

    override fun getScreenTrackInfo(): ScreenTrackInfo? {
        return ScreenTrackInfo(TrackingConst.ScreenName.HISTORY)
    }

    override fun navigateToArticleDetailPage(article: Article, position: Int) {
        // An article without a material number cannot be opened, so the click is ignored.
        val material = article.matNr ?: return
        // The material number serves as both the lookup parameter and the identifier. The origin
        // marks this list for tracking.
        navigator.navigateToArticle(OpenAdpData(
                                                       ServiceParameter.ArticleParameter.MatNrParam(material),
                                                       material,
                                                       position,
                                                       shopType = article.shopType,
                                                       origin = TrackingConst.OriginProductList.WISHLIST_HISTORY,
                ))
    }

    private fun createClickListeners() {
        // This passes false, while the positive button of the confirmation dialog makes the same
        // call with true.
        adapter.setClearViewedArticlesHistoryListener {
            presenter?.clearViewedArticlesHistory(false)
        }
    }

    private fun init() {
        createClickListeners()
        // The fragment is passed in as the view, so the presenter's callbacks land in the
        // overrides in this class.
        presenter = LocalHistoryPresenter(
                this,
                eventBus,
                defaultWishlistInteractor,
                addArticleListToCartUseCase,
                localHistoryManager
        )
    }

    override fun closeFloatingAlert() {
        binding?.floatingAlert?.visibility = View.GONE
        binding?.errorPage?.visibility = View.GONE
    }

    override fun setViewedArticlesList(list: List<ItemViewModel>, notify: Boolean) {
        adapter.setData(list, notify)
    }

    private fun getWishlistAddListener(article: Article): MoreOptionsDialog.OnOptionClickListener =
            object : MoreOptionsDialog.OnOptionClickListener {
                override fun onOptionClick() {
                    presenter?.addArticleToWishlist(article)
                }
            }

    private fun getRemoveFromHistoryListener(article: Article): MoreOptionsDialog.OnOptionClickListener =
            object : MoreOptionsDialog.OnOptionClickListener {
                override fun onOptionClick() {
                    presenter?.removeSingleViewedArticle(article)
                }
            }

    /**
     * Builds a two-option dialog for a single article: add it to the wishlist or remove it from
     * the history. Each option's listener captures that article.
     */
    private fun onOverflowButtonClick(article: Article) {
        val addToWishlistListener = getWishlistAddListener(article)
        val removeFromHistoryListener = getRemoveFromHistoryListener(article)

        val moreOptionsDialog = MoreOptionsDialog(article.title)
        moreOptionsDialog.options
                .add(
                        MoreOptionsDialog.Option(
                                getString(R.string.common_addToWishlist),
                                addToWishlistListener,
                                R.drawable.ic_heart_black
                        )
                )

        moreOptionsDialog.options
                .add(
                        MoreOptionsDialog.Option(
                                getString(R.string.common_removeFromHistory),
                                removeFromHistoryListener,
                                R.drawable.custom_ic_delete
                        )
                )
        moreOptionsDialog.show(context)
    }

    /**
     * range.second is used as an item count, so Pair(2, 5) redraws items 2 through 6 after the
     * layout switch.
     */
    override fun toggleArticlesLayout(layout: ArticlesLayoutType, range: Pair<Int, Int>) {
        adapter.setLayout(layout)
        adapter.notifyItemRangeChanged(range.first, range.second)
    }

    private fun calculateSpans() {
        // The width calculation needs an attached activity. Without one, the span count and the
        // presenter stay unchanged.
        if (isAdded && activity != null) {

            activity?.let {
                // Works out how many articles fit in a row of the list layout at the current
                // screen width in pixels.
                listSpanCount = UIHelper.getArticlesPerRow(
                        it, resources.displayMetrics.widthPixels, ArticlesLayoutType.LIST
                )
                presenter?.setSpanCounts(listSpanCount)
            }
        }
    }

    override fun showContent() {
        binding?.loadingView?.visibility = View.GONE
        binding?.floatingAlert?.visibility = View.GONE
        binding?.errorPage?.visibility = View.GONE
        binding?.localHistoryRecyclerView?.visibility = View.VISIBLE

        // Spans are recalculated each time content is shown, before the presenter refreshes the
        // UI.
        calculateSpans()
        presenter?.updateUI()
    }

    override fun showLoading() {
        binding?.loadingView?.visibility = View.VISIBLE
        binding?.floatingAlert?.visibility = View.GONE
        binding?.errorPage?.visibility = View.GONE
        binding?.localHistoryRecyclerView?.visibility = View.GONE
    }

    override fun showError(e: Throwable?) {
        // Once the fragment is detached, no views are updated.
        if (!isAdded) return

        binding?.loadingView?.visibility = View.GONE
        binding?.localHistoryRecyclerView?.visibility = View.GONE
        // Only the loading view and the list are hidden here. The error page gets a state mapped
        // from the throwable, or null when there is none.
        binding?.errorPage?.showError(e?.toErrorPageViewState())
    }

    override fun showNoDataFound() {

        binding?.loadingView?.visibility = View.GONE
        binding?.localHistoryRecyclerView?.visibility = View.GONE
        binding?.floatingAlert?.visibility = View.VISIBLE
        // An empty history reuses the floating alert with a fixed heading and subheading.
        binding?.floatingAlert?.bind(FloatingAlertViewState(R.string.empty_viewedArticles_heading, R.string.empty_viewedArticles_subHeading))
    }

    override fun showArticleAddedToShoppingCartConfirmation() {
        ToastUtil.show(activity, R.string.wishlist_addingArticleWasSuccessful)
    }

    override fun showArticleAddedToShoppingCartError(error: Throwable) {
        if (!isAdded) return
        showErrorToast(error, R.string.cart_articleAlreadyContained)
    }

    /**
     * An AlreadyAddedException shows the caller's specific message, and any other error shows a
     * generic one. For example, adding an article that is already in the cart shows the
     * already-contained text.
     */
    private fun showErrorToast(e: Throwable, defaultTextRes: Int) {
        if (e is AlreadyAddedException) {
            val prefix = resources.getString(defaultTextRes)
            ToastUtil.show(context, prefix)
        } else {
            ToastUtil.show(context, R.string.common_genericError)
        }
    }

    override fun showArticleAddedToWishlistError(error: Throwable) {
        if (!isAdded) return
        showErrorToast(error, R.string.wishlist_wishListAlreadyContained)
    }

    override fun showConfirmationDialogForClearingViewedArticlesHistory() {
        // The dialog cannot be built without a context, so the request is dropped.
        val context = context ?: return

        // Only the positive button clears the history, passing true. Cancel just dismisses the
        // dialog.
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.headline_discardHistory)
            .setMessage(R.string.text_discardHistory)
            .setPositiveButton(
                R.string.common_deleteAll
            ) { _, _ -> presenter?.clearViewedArticlesHistory(true) }
            .setNegativeButton(R.string.common_cancel, null)
            .show()
    }
}
