/*
 * Shows the article most recently reported by the scanner view model in a bottom sheet. From there
 * the user can change the article's count, soft-delete it, open the cart or go back to scanning.
 * The sheet shares the view model with its parent fragment and observes its scan state. Each
 * Success with an article fills the card, while a null article or an Error closes the sheet. Every
 * dismissal restarts scanning, and the displayed material number is saved so a recreated sheet can
 * ask the view model to load that article again.
 */
package eu.alvilio.app.ui.storepayment.articlescanner

import dagger.android.support.AndroidSupportInjection

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import eu.alvilio.app.ui.storepayment.StorePaymentNavigator
import eu.alvilio.app.ui.storepayment.cart.StorePaymentCartItemViewHolder
import eu.alvilio.app.ui.storepayment.cart.StorePaymentCountDialog
import eu.alvilio.domain.model.storepayment.StorePaymentArticle
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory
import eu.alvilio.ui.viewstate.ScanViewState

import javax.inject.Inject

import app.ui.binding.CardDetailsBinding
import app.ui.binding.ScrollButtonsBinding

class StorePaymentArticleSheetDialog : BottomSheetDialogFragment(),
    StorePaymentCountDialog.StorePaymentDialogCallback {

    @Inject
    lateinit var daggerViewModelFactory: DaggerViewModelFactory<StorePaymentArticleScannerViewModel>

    @Inject
    lateinit var storePaymentNavigator: StorePaymentNavigator

    @Inject
    lateinit var trackingFacade: TrackingFacade

    private var viewModel: StorePaymentArticleScannerViewModel? = null
    private var binding: ScrollButtonsBinding? = null
    private var storePaymentCountDialog: StorePaymentCountDialog? = null
    private var currentDisplayedArticleMatNr: String? = null


    override fun onAttach(context: Context) {
        // Injecting before super.onAttach sets the lateinit fields before any later callback reads
        // them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val v = ScrollButtonsBinding.inflate(inflater, container, false).also { binding = it }
        return v.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this, every binding?. call becomes a no-op, so a state that arrives without a view
        // changes nothing on screen.
        binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This runs on every dismissal, whether from a button, a delete, a null article or an
        // error. Clearing the number keeps a closed sheet from saving it.
        viewModel?.startScanning()
        currentDisplayedArticleMatNr = null
    }

    private fun fillDialogWithArticleData(
        storePaymentArticle: StorePaymentArticle,
        itemBinding: CardDetailsBinding,
    ) {
        // A new holder is built for each Success. Its delete and count callbacks are routed to
        // this sheet's onDelete and onChangeCount.
        StorePaymentCartItemViewHolder(
            binding = itemBinding,
            onDelete = { onDelete(storePaymentArticle.matnr) },
            onChangeCount = { matNr: String, count: Int ->
                onChangeCount(
                    matNr,
                    count,
                )
            },
        ).apply { bind(storePaymentArticle) }

        // Listeners are set again on every fill, and each call replaces the previous listener.
        binding?.firstButton?.apply {
            setOnClickListener {
                dismiss()
                storePaymentNavigator.navigateToCart()
                trackingFacade.trackCustomEvent(CustomEvent.StorePaymentEvent.StorePaymentNavigateToCartEvent)
            }
        }

        binding?.secondButton?.apply {
            setOnClickListener {
                trackingFacade.trackCustomEvent(CustomEvent.StorePaymentEvent.StorePaymentFurtherScanEvent)
                dismiss()
            }
        }
    }

    /**
     * Called by the count dialog with the chosen count, which is passed on to the view model.
     */
    override fun onChangeCountDialog(matNr: String, currentCount: Int) {
        viewModel?.updateArticle(matNr, currentCount)
        trackingFacade.trackCustomEvent(CustomEvent.StorePaymentEvent.StorePaymentArticleAmountChangeEvent(false))
    }

    private fun onChangeCount(matNr: String?, currentCount: Int) {
        // A null material number opens no count dialog.
        matNr ?: return

        // The dialog is kept in a field so that handleScanState can close it when the next Success
        // arrives.
        storePaymentCountDialog = StorePaymentCountDialog.newInstance(matNr, currentCount)
            .apply {
                setCallback(this@StorePaymentArticleSheetDialog)
            }

        // The dialog is shown in the child fragment manager, so it is tied to this sheet.
        storePaymentCountDialog?.show(
            childFragmentManager,
            StorePaymentCountDialog::class.simpleName,
        )
    }

    private fun onDelete(matNr: String) {
        // Dismissing first triggers onDismiss, which restarts scanning, before the article is
        // marked as soft-deleted.
        dismiss()
        viewModel?.updateStorePaymentDeletedSoft(matNr, true)
    }

    private fun handleScanState(state: ScanViewState<*>) {
        when (state) {
            is ScanViewState.Success<*> -> {
                // Any open count dialog is closed when new data arrives, but only while it is
                // still added.
                storePaymentCountDialog?.let { dialog ->
                    if (dialog.isAdded) {
                        dialog.dismiss()
                        storePaymentCountDialog = null
                    }
                }

                // A Success whose data is null closes the sheet instead of filling it.
                val storePaymentArticle = state.data as StorePaymentArticle?
                if (storePaymentArticle == null) {
                    dismiss()
                } else {
                    currentDisplayedArticleMatNr = storePaymentArticle.matnr
                    binding?.detailLayout?.let { fillDialogWithArticleData(storePaymentArticle, it) }
                }
            }
            is ScanViewState.Error<*> -> {
                // Dismiss is only called while the sheet is still added.
                if (isAdded) dismiss()
            }
            else -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the parent fragment, so this sheet must be shown from a
        // parent fragment or requireParentFragment throws. The parent and the sheet then share one
        // instance and one scan state.
        viewModel = ViewModelProvider(requireParentFragment(), daggerViewModelFactory)
            .get(StorePaymentArticleScannerViewModel::class.java)
            .also {
                it.viewState?.observe(viewLifecycleOwner) { state ->
                    handleScanState(state = state)
                }
            }

        // The saved number is non-null only when the sheet is being recreated. In that case the
        // view model is asked to load that article again.
        currentDisplayedArticleMatNr = savedInstanceState?.getString(
            LAST_DISPLAYED_MATNR,
        )

        currentDisplayedArticleMatNr?.let { viewModel?.loadLastArticle(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(LAST_DISPLAYED_MATNR, currentDisplayedArticleMatNr)
    }

    companion object {
        private const val LAST_DISPLAYED_MATNR: String = "LAST_DISPLAYED_MATNR"
        /**
         * Uses the fully qualified class name as the tag.
         */
        val TAG: String = StorePaymentArticleSheetDialog::class.java.name

        fun newInstance() = StorePaymentArticleSheetDialog()
    }
}
