package eu.alvilio.app.ui.storepayment.cart

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.android.support.AndroidSupportInjection
import android.content.Context
import android.content.DialogInterface
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import eu.alvilio.app.R

/**
 * Lets the user choose an article's quantity between 1 and 30 on a number picker. newInstance
 * stores the matnr and the current count in the fragment arguments, and onCreateDialog inflates
 * the layout and reads them back into the picker. Pressing OK sends the matnr and the picked value
 * to the callback, then closes the dialog. The callback has to be given through setCallback after
 * the dialog is created, and it is cleared on dismiss, so it has to be set again for each new
 * dialog.
 */
class StorePaymentCountDialog : DialogFragment() {

    // Use this instance of the interface to deliver action events
    private var callback: StorePaymentDialogCallback? = null
    private lateinit var numberPicker: NumberPicker
    private var articleMatNr: String? = null
    private var currentCount = STORE_PAYMENT_COUNT_MIN

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = MaterialAlertDialogBuilder(requireContext())
        val view = activity?.layoutInflater?.inflate(R.layout.dialog_store_payment_cart, null)
        view?.let { retrieveViews(it) }
        builder.apply {
            setPositiveButton(R.string.ok) { _, _ ->
                articleMatNr?.let {
                    callback?.onChangeCountDialog(
                        it,
                        numberPicker.value
                    )
                }
                dismiss()
            }
            setNegativeButton(R.string.cancel) { _, _ -> dismiss() }
        }
        return builder.setView(view).create()
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Dropping the callback here means the dialog no longer holds the listener once it is
        // closed.
        callback = null
        super.onDismiss(dialog)
    }

    fun setCallback(storePaymentDialogCallback: StorePaymentDialogCallback) {
        callback = storePaymentDialogCallback
    }

    private fun retrieveViews(view: View) {
        // If there are no arguments or no stored count, the picker starts at the minimum of 1.
        currentCount = arguments?.getInt(STORE_PAYMENT_CURRENT_COUNT, STORE_PAYMENT_COUNT_MIN) ?: STORE_PAYMENT_COUNT_MIN
        numberPicker = view.findViewById(R.id.store_payment_cart_picker)
        articleMatNr = arguments?.getString(STORE_PAYMENT_MATNR)
        numberPicker.minValue = STORE_PAYMENT_COUNT_MIN
        numberPicker.maxValue = STORE_PAYMENT_COUNT_MAX
        numberPicker.value = currentCount
        // Keeps the picker from wrapping around from 30 back to 1.
        numberPicker.wrapSelectorWheel = false
        // Long presses are consumed and a plain click on the picker itself does nothing.
        numberPicker.setOnLongClickListener { true }
        numberPicker.setOnClickListener { }
    }

    interface StorePaymentDialogCallback {
        /**
         * Gets the article's matnr and the quantity chosen on the picker.
         */
        fun onChangeCountDialog(matNr: String, currentCount: Int)
    }

    companion object {
        private const val STORE_PAYMENT_COUNT_MAX = 30
        private const val STORE_PAYMENT_COUNT_MIN = 1
        private const val STORE_PAYMENT_CURRENT_COUNT = "store_payment_current_count"
        private const val STORE_PAYMENT_MATNR = "STORE_PAYMENT_MATNR"

        fun newInstance(matNr: String, currentCount: Int): StorePaymentCountDialog {
            val bundle = Bundle()
            val fragment = StorePaymentCountDialog()
            bundle.putInt(STORE_PAYMENT_CURRENT_COUNT, currentCount)
            bundle.putString(STORE_PAYMENT_MATNR, matNr)
            fragment.arguments = bundle
            return fragment
        }
    }
}
