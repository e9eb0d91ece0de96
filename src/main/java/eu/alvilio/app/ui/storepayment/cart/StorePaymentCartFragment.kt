/*
 * Shows the store-payment cart as a list, using its own cart view model and a view model shared
 * with the parent fragment for the title and buttons. The cart view state drives the renderer,
 * which toggles the progress indicator and the list and feeds articles to the adapter. View model
 * events open the deletion snackbar or navigate. Count changes go through a dialog whose result
 * comes back in onChangeCountDialog.
 */
package eu.alvilio.app.ui.storepayment.cart

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.SimpleItemAnimator
import app.ui.binding.ListScreenBinding
import com.google.android.material.snackbar.Snackbar
import eu.alvilio.app.R
import eu.alvilio.app.ui.storepayment.StorePaymentNavigator
import eu.alvilio.app.ui.storepayment.StorePaymentViewModel
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.recycler.SwipeToDeleteCallback
import eu.alvilio.ui.recycler.itemdecoration.DividerItemDecoration
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory
import javax.inject.Inject

class StorePaymentCartFragment : BaseFragment(), StorePaymentCountDialog.StorePaymentDialogCallback {

    @Inject
    lateinit var navigator: StorePaymentNavigator

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory<StorePaymentCartViewModel>

    private lateinit var viewModel: StorePaymentCartViewModel

    @Inject
    lateinit var sharedDaggerViewModelFactory: DaggerViewModelFactory<StorePaymentViewModel>

    private lateinit var sharedViewModel: StorePaymentViewModel

    companion object {
        fun newInstance() = StorePaymentCartFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this, viewModelFactory)[StorePaymentCartViewModel::class.java]
        // The shared view model is scoped to the parent fragment, so this fragment must be hosted
        // as a child fragment, or requireParentFragment throws.
        sharedViewModel = ViewModelProvider(requireParentFragment(), sharedDaggerViewModelFactory)[StorePaymentViewModel::class.java]
    }

    /**
     * Runs on every resume, so the shared title and both buttons are reset whenever the cart
     * returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        sharedViewModel.setTitle(R.string.store_payment_title)
        sharedViewModel.setButtonsEnabled(true, true)
        sharedViewModel.onShowCart()
    }

    override val screenTrackInfo: ScreenTrackInfo? get() = ScreenTrackInfo(TrackingConst.ScreenName.STORE_PAYMENT_CART)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = ListScreenBinding.inflate(inflater)
        initViews(binding)
        // The observers are bound to the view lifecycle, so they end with the view and are added
        // again when it is recreated.
        initObserver()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Articles are reloaded every time a view is created, not only on first creation.
        viewModel.loadArticles()
    }

    private fun initObserver() {
        viewModel.showSnackBarDeletionCallback.observe(viewLifecycleOwner) { call ->
            call.getContentIfNotHandled()?.let { showDeletionSnackBar(it) }
        }

        viewModel.navigationEvent.observeEvent(viewLifecycleOwner, { navigationTarget ->
            when (navigationTarget) {
                StorePaymentCartViewModel.NavigationTarget.PAYMENT_SELECTION ->
                    navigator.navigateToPaymentSelector()
                StorePaymentCartViewModel.NavigationTarget.CHECKOUT ->
                    navigator.navigateToWebCheckout()
            }
        })
    }

    private fun initViews(binding: ListScreenBinding) {
        binding.recycler.addItemDecoration(DividerItemDecoration(binding.root.context))
        (binding.recycler.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false

        // A swipe and the row's delete action both pass the adapter position to the same view
        // model call.
        val swipeHandler = SwipeToDeleteCallback(requireContext()) { positon ->
            viewModel.delete(positon)
        }
        binding.recycler.adapter = StorePaymentCartAdapter(
            onDelete = { position ->
                viewModel.delete(position)
            },
            onChangeCount = { matNr, currentAmount ->
                onChangeCount(matNr, currentAmount)
            }
        )

        ItemTouchHelper(swipeHandler)
            .attachToRecyclerView(binding.recycler)

        binding.retryButton.setOnClickListener {
            viewModel.onPaymentClick()
        }

        val renderer = Renderer(binding)
        viewModel.getViewState().observe(viewLifecycleOwner) { renderer.render(it) }
    }

    private fun onChangeCount(matNr: String?, currentCount: Int) {
        // A row without an article number opens no dialog.
        if (matNr == null) return

        // The fragment registers itself as the dialog's callback, and the dialog is shown in the
        // child fragment manager, tagged with its class name.
        StorePaymentCountDialog.newInstance(matNr, currentCount)
            .also { it.setCallback(this) }
            .show(childFragmentManager, StorePaymentCountDialog::class.simpleName)
    }

    /**
     * Takes the count chosen in the dialog, passes it to the view model and tracks the change.
     */
    override fun onChangeCountDialog(matNr: String, currentCount: Int) {
        viewModel.updateArticle(matNr, currentCount)
        trackingFacade.trackCustomEvent(CustomEvent.StorePaymentEvent.StorePaymentArticleAmountChangeEvent(true))
    }

    /**
     * Offers undo for a deletion: the undo action calls updateStorePaymentDeletedSoft with false
     * for this article.
     */
    private fun showDeletionSnackBar(matNr: String) {
        Snackbar.make(requireView(), getString(R.string.store_payment_snack), Snackbar.LENGTH_LONG)
            .setAction(getString(R.string.store_payment_snack_undo)) { viewModel.updateStorePaymentDeletedSoft(matNr, false) }
            .setAnchorView(R.id.root)
            .addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar, event: Int) {
                    // Tapping undo dismisses with DISMISS_EVENT_ACTION and only reloads the list.
                    // Any other dismissal, such as a timeout, a swipe or a newer snackbar, removes
                    // the article and tracks the deletion.
                    if (event != DISMISS_EVENT_ACTION) {
                        viewModel.removeArticle(matNr)
                        trackingFacade.trackCustomEvent(CustomEvent.StorePaymentEvent.StorePaymentArticleDeleteEvent(true))
                    } else {
                        viewModel.loadArticles()
                    }
                }
            })
            .show()
    }

    inner class Renderer(private val binding: ListScreenBinding) {

        /**
         * Loading takes precedence over an error, and an error over content, so a state that is
         * loading and has an error shows only the progress indicator.
         */
        fun render(viewState: StorePaymentCartViewModel.ViewState) {
            when {
                viewState.isLoading -> renderLoading()
                viewState.error != null -> renderError()
                else -> renderSuccess(viewState)
            }
        }

        private fun renderLoading() {
            binding.progress.visibility = View.VISIBLE
            binding.recycler.visibility = View.GONE
        }

        private fun renderError() {
            binding.progress.visibility = View.GONE
            binding.recycler.visibility = View.GONE
        }

        private fun renderSuccess(viewState: StorePaymentCartViewModel.ViewState) {
            binding.progress.visibility = View.GONE
            binding.recycler.visibility = View.VISIBLE

            (binding.recycler.adapter as? StorePaymentCartAdapter)?.updateItems(viewState.articleViewStates)
            binding.message.text = getString(R.string.store_payment_message_cart, viewState.articleCount, viewState.articlesPrice)
        }
    }
}
