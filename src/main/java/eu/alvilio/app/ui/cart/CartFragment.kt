/*
 * Shows the shopping cart as a fragment: onCreateView inflates the binding, builds the list
 * adapter and observers, then wires the swipe, checkout, empty-state and retry actions. The view
 * model feeds the screen through several LiveData streams: view state, loading overlay, snackbars,
 * scroll requests and navigation targets. The inner Renderer turns each state into visibility
 * changes and list items on the binding. A discount footer sits over the bottom of the list; the
 * list gets matching bottom padding and the footer slides up by the part of that padding scrolled
 * into view.
 */
package eu.alvilio.app.ui.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button

import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.snackbar.Snackbar

import eu.alvilio.app.R
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.errorpage.ErrorPageViewState
import eu.alvilio.ui.errorpage.toErrorPageViewState
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.navigation.OpenAdpData
import eu.alvilio.ui.recycler.DiffableDelegationAdapter
import eu.alvilio.ui.recycler.ScrollToTopAdapterDataObserver
import eu.alvilio.ui.recycler.SwipeToDeleteCallback
import eu.alvilio.ui.utils.DefaultAnimationListener
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import eu.alvilio.ui.views.message.Message
import eu.alvilio.ui.views.snackbar.SnackbarExtension
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.Success
import eu.alvilio.ui.viewstate.ViewState

import databinding.MessageListBinding

import javax.inject.Inject

import kotlinx.coroutines.launch

class CartFragment : BaseFragment(), NavigationBarView.OnItemReselectedListener {

    companion object {
        fun newInstance() = CartFragment()
    }

    @Inject
    lateinit var cartNavigator: CartNavigator

    /**
     * Keeps the last snackbar shown from snackBarViewState so the checkout click and onDestroyView
     * can dismiss it; each new snackbar event replaces the reference without dismissing the
     * earlier one here.
     */
    private var shownSnackbar: Snackbar? = null

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory
    /**
     * Created lazily on first access, which happens in initViews during onCreateView, so
     * viewModelFactory must already be injected by then; the factory gets this fragment and its
     * arguments.
     */
    private val cartViewModel: CartViewModel by viewModels(factoryProducer = { viewModelFactory.create(this, arguments) })

    override val screenTrackInfo: ScreenTrackInfo
        get() = ScreenTrackInfo(TrackingConst.ScreenName.CART_SCREEN)

    /**
     * extent plus offset is the bottom edge of the visible window in scroll units, and scrollRange
     * minus footerHeight is where the footer's share begins, so a positive difference is how much
     * of it is on screen; e.g. range 2000, footer 100, extent 800, offset 1150 gives 50 and
     * translationY -50, while offset 0 gives a negative value and translationY 0. Since extent
     * plus offset cannot pass the range, the shift stays between 0 and -footerHeight.
     */
    fun updateFooterPosition(recyclerView: RecyclerView, messageView: Message, footerHeight: Int) {
        val scrollRange = recyclerView.computeVerticalScrollRange()
        val disappearadScrollDistance = recyclerView.computeVerticalScrollExtent() +
                recyclerView.computeVerticalScrollOffset() -
                (scrollRange - footerHeight)

        var translationY = 0f
        if (disappearadScrollDistance > 0) {
            translationY = -(footerHeight * (disappearadScrollDistance / footerHeight.toFloat()))
        }
        messageView.translationY = translationY
    }

    /**
     * Adds top and bottom margins to the measured height, counting 0 for each when the layout
     * params carry no margins; it reads measuredHeight, so it is only meaningful after a measure
     * pass, which is why callers run it from pre-draw and scroll callbacks.
     */
    fun View.getHeightIncludingMargin(): Int {
        val layoutParams = (layoutParams as? ViewGroup.MarginLayoutParams)
        val lpTopMargin = layoutParams?.topMargin ?: 0
        val lpBottomMargin = layoutParams?.bottomMargin ?: 0
        return measuredHeight + lpTopMargin + lpBottomMargin
    }

    private fun MessageListBinding.initFooterBehavior() {
        // The scroll listener is attached only after the first pre-draw, so no footer shift is
        // computed before the list has been laid out.
        root.doOnPreDraw {
            cartListRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val footerHeight = cartListDiscountFooter.getHeightIncludingMargin()
                    updateFooterPosition(recyclerView, cartListDiscountFooter, footerHeight)
                }
            })
        }
        cartListDiscountFooter.messageViewText.doOnTextChanged { _, _, before, count ->
            // Re-measure the footer only when the text length changed
            if (count != before) {
                // Deferred to pre-draw so the footer has been re-measured with its new text; its
                // full height, e.g. 120 px, becomes the list's bottom padding so the last rows can
                // scroll clear of the footer, and the footer is repositioned at once for the
                // current scroll offset.
                cartListRecyclerView.doOnPreDraw {
                    val footerHeight = cartListDiscountFooter.getHeightIncludingMargin()
                    cartListRecyclerView.setPadding(
                            cartListRecyclerView.paddingLeft,
                            cartListRecyclerView.paddingTop,
                            cartListRecyclerView.paddingRight,
                            footerHeight
                    )
                    updateFooterPosition(cartListRecyclerView, cartListDiscountFooter, footerHeight)
                }
            }
        }

    }

    private fun MessageListBinding.initInteractions() {
        // The callback hands over the swiped row's position, and the view model removes by that
        // position, tagged as a swipe deletion for tracking.
        val callback = SwipeToDeleteCallback(requireContext()) { position: Int ->
            cartViewModel.removeArticleFromCart(position, TrackingConst.DeleteType.SWIPE_TO_DELETE)
        }
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(cartListRecyclerView)

        // Dismisses any snackbar, tracks the click with the button's label, then only asks the
        // view model; the actual move to checkout comes back through navigationEvent. A view that
        // is not a Button yields the text "null" in the tracked event.
        actionButton.setOnClickListener {
            shownSnackbar?.dismiss()
            trackingFacade.trackCustomEvent(
                    CustomEvent.ClickEvent(
                            TrackingConst.Component.CART,
                            "checkout-oeffnen",
                            (it as? Button)?.text.toString()
                    )
            )

            cartViewModel.onCheckoutClick()
        }

        emptyState.primaryAction.setOnClickListener {
            cartNavigator.navigateToInspiration()
        }

        // Retry reloads from remote; a successful result comes back through viewState, where
        // renderSuccess hides cartError again.
        cartError.setOnRetryClickListener {
            cartViewModel.fetchRemoteCart()
        }
    }

    private fun MessageListBinding.initViews() {
        // Three delegates render slider, article and gift card rows; the article delegate's
        // lambdas open the article page by matNr, toggle the wishlist by calling remove or add
        // according to isOnWishlist while passing the onResponse callback through, change the
        // count and delete by position.
        val adapter = DiffableDelegationAdapter(
                CartAdapterDelegate.articleSliderAdapterDelegate(),
                CartAdapterDelegate.cartArticleAdapterDelegate(
                        { clickedArticleItem: CartItemViewState.Article ->
                            cartNavigator.navigateToAdp(
                                    OpenAdpData(
                                            ServiceParameter.ArticleParameter.MatNrParam(clickedArticleItem.matNr),
                                            shopType = clickedArticleItem.shopType,
                                            originProductList = TrackingConst.OriginProductList.NOT_SET
                                    )
                            )
                        },
                        { articleItem: CartItemViewState.Article, onResponse ->
                            if (articleItem.isOnWishlist) {
                                cartViewModel.removeArticleFromWishlist(articleItem, onResponse)
                            } else {
                                cartViewModel.addArticleToWishlist(articleItem, onResponse)
                            }
                        },
                        { cartArticleItem: CartItemViewState.Article, counter: Int ->

                            cartViewModel.changeItemCount(cartArticleItem, counter)
                        },
                        { position, deleteType -> cartViewModel.removeArticleFromCart(position, deleteType) }
                ),
                CartAdapterDelegate.cartGiftCardAdapterDelegate { i, deleteType -> cartViewModel.removeArticleFromCart(i, deleteType) }
        )

        adapter.registerAdapterDataObserver(
                ScrollToTopAdapterDataObserver(adapter, this.cartListRecyclerView)
        )

        cartListRecyclerView.adapter = adapter

        (cartListRecyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        // Draws a vertical divider between rows using the root's context.
        cartListRecyclerView.addItemDecoration(DividerItemDecoration(root.context, DividerItemDecoration.VERTICAL))

        // The scroll target is taken from the event with getContentIfNotHandled, and only a
        // non-null result starts the smooth scroll.
        cartViewModel.onScrollToPositionLiveEvent.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let { cartListRecyclerView.smoothScrollToPosition(it) }
        })

        cartViewModel.navigationEvent.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                // The when covers all three targets; the billing navigation is launched in the
                // fragment's lifecycleScope, so it is cancelled if that lifecycle is destroyed
                // first.
                when (it) {
                    CartNavigator.CartNavigationTarget.AlternativeBillingInformation -> {
                        lifecycleScope.launch {
                            cartNavigator.navigateToAlternativeBillingInformation()
                        }
                    }
                    is CartNavigator.CartNavigationTarget.ArticleDetailPage -> {
                        cartNavigator.navigateToAdp(it.adpData)
                    }
                    CartNavigator.CartNavigationTarget.Checkout -> {
                        cartNavigator.navigateCheckout()
                    }
                }
            }
        })

        initFooterBehavior()
        // Created after the adapter is set, because renderSuccess reads the adapter back from the
        // list view.
        val renderer = Renderer(this)

        // A null state value is not accepted: the non-null assertion would throw.
        cartViewModel.viewState.observe(viewLifecycleOwner, Observer { viewState ->
            renderer.render(viewState!!)
        })

        cartViewModel.loadingProgressBarViewState.observe(viewLifecycleOwner, Observer { loadingProgressBarViewState ->
            renderer.renderLoadingProgressBar(loadingProgressBarViewState!!)
        })

        cartViewModel.snackBarViewState.observe(viewLifecycleOwner, Observer { event ->
            event.getContentIfNotHandled()?.let {
                // When the bottom information panel is visible the snackbar anchors to
                // header_layout, otherwise to the action button.
                val anchorViewId = if (cartBottomInformationPanel.isVisible) R.id.header_layout else R.id.action_button
                shownSnackbar = SnackbarExtension.showForViewState(root, it, anchorViewId)
            }
        })
    }

    /**
     * Wraps the binding and owns all state-driven view changes; it finds the list adapter through
     * the RecyclerView, so if that adapter is not a DiffableDelegationAdapter the new items are
     * dropped without error.
     */
    inner class Renderer(private val binding: MessageListBinding) {

        /**
         * Loading changes nothing here; the overlay and progress bar come from the separate
         * loadingProgressBarViewState stream.
         */
        fun render(viewState: ViewState<CartViewState>) {
            when (viewState) {
                is Success -> renderSuccess(viewState.data)
                is Loading -> Unit
                is Failure -> renderError(viewState.error.toErrorPageViewState())
            }
        }

        /**
         * Hides the footer, empty state, bottom panel and list so the error page is the only
         * content shown.
         */
        private fun renderError(errorState: ErrorPageViewState) {
            binding.cartListDiscountFooter.isVisible = false
            binding.emptyState.root.isVisible = false
            binding.cartBottomInformationPanel.isVisible = false
            binding.cartListRecyclerView.isVisible = false
            binding.cartError.showError(errorState)
        }

        /**
         * The footer, bottom panel and list all follow isCartListVisible, while the empty state
         * has its own flag; the title is resolved from a label against the current context.
         */
        private fun renderSuccess(data: CartViewState) {
            binding.cartListDiscountFooter.isVisible = data.isCartListVisible
            binding.cartListDiscountFooter.bind(data.messageViewState)

            binding.cartError.isVisible = false
            binding.emptyState.root.isVisible = data.isEmptyCartVisible
            binding.cartBottomInformationPanel.isVisible = data.isCartListVisible
            binding.cartListRecyclerView.isVisible = data.isCartListVisible

            val cartListAdapter = binding.cartListRecyclerView.adapter as? DiffableDelegationAdapter<CartItemViewState>
            cartListAdapter?.setItems(data.cartItems)

            val titleText = data.summaryInformationLabel.resolve(requireContext())
            binding.titleText.text = titleText
        }

        /**
         * The blocking view follows its flag directly; the bar fades in only if requested and not
         * already visible, and fades out only when both flags are false. With the bar off and the
         * blocking view on, the bar is left as it is.
         */
        fun renderLoadingProgressBar(loadingProgressBarViewState: CartLoadingProgressBarViewState) {
            binding.cartBlockingTransparentView.isVisible = loadingProgressBarViewState.isTransparentBlockingViewVisible
            if (loadingProgressBarViewState.isLoadingProgressBarVisible && !binding.cartLoadingProgressBar.isVisible) {
                showLoadingProgressBar()
            }
            if (!loadingProgressBarViewState.isLoadingProgressBarVisible && !loadingProgressBarViewState.isTransparentBlockingViewVisible) {
                hideLoadingProgressBar()
            }
        }

        /**
         * Any running animation, such as a fade-out, is cancelled before the fade-in starts.
         */
        private fun showLoadingProgressBar() {
            binding.cartLoadingProgressBar.isVisible = true
            binding.cartLoadingProgressBar.animation?.cancel()
            binding.cartLoadingProgressBar.startAnimation(
                    AnimationUtils.loadAnimation(context, R.anim.load_progress_fade_in)
            )
        }

        /**
         * hasEnded() != false is true both when no animation is attached and when the last one has
         * ended, so the fade-out starts at once; otherwise the running animation's listener is
         * replaced so the fade-out starts after it ends. In both paths the bar is hidden only when
         * the fade-out ends.
         */
        private fun hideLoadingProgressBar() {
            if (binding.cartLoadingProgressBar.isVisible) {
                if (binding.cartLoadingProgressBar.animation?.hasEnded() != false) {
                    binding.cartLoadingProgressBar.startAnimation(
                            AnimationUtils.loadAnimation(context, R.anim.load_progress_fade_out)
                                    .apply {
                                        this.setAnimationListener(object : DefaultAnimationListener {
                                            override fun onAnimationEnd(animation: Animation?) {
                                                binding.cartLoadingProgressBar.isVisible = false
                                            }
                                        })
                                    }
                    )
                } else {
                    // Wait for the running animation to finish before fading out
                    binding.cartLoadingProgressBar.animation.setAnimationListener(object : DefaultAnimationListener {
                        override fun onAnimationEnd(animation: Animation?) {
                            binding.cartLoadingProgressBar.startAnimation(
                                    AnimationUtils.loadAnimation(binding.root.context, R.anim.load_progress_fade_out)
                                            .apply {
                                                this.setAnimationListener(object : DefaultAnimationListener {
                                                    override fun onAnimationEnd(animation: Animation?) {
                                                        binding.cartLoadingProgressBar.isVisible = false
                                                    }
                                                })
                                            }
                            )
                        }
                    })
                }
            }
        }
    }

    /**
     * Inflates without a parent, then sets up views and observers before the click handlers.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = MessageListBinding.inflate(inflater, null, false).apply {
            initViews()
            initInteractions()
        }
        return binding.root
    }

    /**
     * Dismisses the snackbar before the view is torn down, so it does not stay on screen after the
     * view it belongs to is gone.
     */
    override fun onDestroyView() {
        shownSnackbar?.dismiss()
        super.onDestroyView()
    }

    /**
     * Tapping the cart tab again reloads the cart from remote.
     */
    override fun onNavigationItemReselected(item: MenuItem) {
        cartViewModel.fetchRemoteCart()
    }

    /**
     * The toolbar lookup may return null, in which case only the title is set; otherwise its
     * navigation icon is removed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(R.string.nav_cart)
        view.findViewById<MaterialToolbar>(R.id.toolbar)?.navigationIcon = null
    }
}
