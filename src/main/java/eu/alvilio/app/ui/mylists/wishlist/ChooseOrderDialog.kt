/*
 * Shows a single-choice dialog of sorting options and reports the picked option to the parent
 * fragment. newInstance stores the SortingOption in the arguments. onCreateDialog reads it back,
 * builds the list through ChoiceOrderAdapter with the active index preselected, and registers this
 * class as both click and show listener. A tap resolves the index against the option list and
 * calls onChooseOrder only when the parent fragment implements ChooseOrderListener, then dismisses
 * in every case.
 */
package eu.alvilio.app.ui.mylists.wishlist

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.util.TypedValue

import androidx.fragment.app.DialogFragment

import eu.alvilio.domain.model.SortingOption
import eu.alvilio.domain.model.SortingOptionNode

import com.google.android.material.dialog.MaterialAlertDialogBuilder

class ChooseOrderDialog : DialogFragment(), DialogInterface.OnClickListener, DialogInterface.OnShowListener {

    private var sortingOption: SortingOption? = null

    override fun onClick(dialog: DialogInterface, which: Int) {
        // getOrNull turns an index outside the list, or a missing SortingOption, into no callback
        // rather than an exception.
        sortingOption?.availableSortingOptions?.getOrNull(which)
            ?.let { clickedOption ->
                val targetFragment = parentFragment
                if (targetFragment is ChooseOrderListener) {
                    targetFragment.onChooseOrder(clickedOption)
                }
            }

        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        sortingOption = arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments.getSerializable(SORTING_OPTION, SortingOption::class.java)
            } else {
                arguments.getSerializable(SORTING_OPTION) as? SortingOption
            }
        }

        val adapter = ChoiceOrderAdapter(
            activity,
            sortingOption?.availableSortingOptions ?: emptyList(),
        )

        val activeIndex: Int = sortingOption?.activeSortingOptionIndex ?: 0
        val titleString = resources.getString(
            2131952245,
            resources.getString(2131952255),
        )

        // Use the Builder class for convenient dialog construction
        val curAlert = MaterialAlertDialogBuilder(requireActivity())
            .setSingleChoiceItems(adapter, activeIndex, this)
            .setTitle(titleString)
            .create()
        curAlert.setOnShowListener(this)
        curAlert.setCanceledOnTouchOutside(true)
        return curAlert
    }

    override fun onShow(dialog: DialogInterface) {
        if (this.dialog != null) {
            val window = this.dialog?.window
            val params = window?.run { attributes }
            val metrics = resources.displayMetrics
            val dialogWidthThreshold = 440.0f

            // Compares the screen width in dp with 440. At 1080 px and density 2.0 the width is
            // 540 dp, so the dialog is set to 400 dp, which is 800 px; at density 3.0 the width is
            // 360 dp and the dialog keeps its width.
            if (metrics.widthPixels / metrics.density > dialogWidthThreshold) {
                val dialogWidthInDP = 400
                val dialogWidth = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    dialogWidthInDP.toFloat(),
                    metrics,
                ).toInt()
                params?.width = dialogWidth
            }
            window?.attributes = params
        }
    }

    companion object {
        private const val SORTING_OPTION = "sorting_option"

        fun newInstance(sortingOption: SortingOption): ChooseOrderDialog =
            ChooseOrderDialog().apply {
                arguments = Bundle().apply {
                    putSerializable(SORTING_OPTION, sortingOption)
                }
            }
    }

    interface ChooseOrderListener {
        /**
         * Call when a list order is selected
         * @param order the list order to select
         */
        fun onChooseOrder(order: SortingOptionNode)
    }
}
