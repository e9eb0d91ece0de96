/*
 * Builds and shows a bottom sheet with a title and a list of tappable options, each with a name, a
 * listener and a drawable icon. show creates the sheet, fills it with the view from getDialogView
 * and keeps it in the dialog field. getDialogView wraps every option's listener so that a tap
 * first runs the option's own action and then dismisses that stored sheet. A view built by
 * getDialogView alone, before show, gets wrappers that have no sheet to dismiss.
 */
package eu.alvilio.app.ui.mylists.localhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import eu.alvilio.app.R

class MoreOptionsDialog(
    val title: String,
    val options: MutableList<Option> = mutableListOf(),
) {
    /**
     * Set by show and read by each wrapper on a tap; null until show has run.
     */
    private var dialog: AppCompatDialog? = null

    private fun wrapOptionListeners(): List<Option> {
        for (option in options) {
            // Replaces the listener in place, so afterwards the options list holds wrappers that
            // point back to this dialog.
            option.listener = OnOptionClickListenerWrapper(option.listener, this)
        }
        return options
    }

    fun getDialogView(context: Context?): View {
        val view: View =
            LayoutInflater.from(context).inflate(2131558501, null)
        view.findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = MoreOptionsAdapter(wrapOptionListeners())
        }
        view.findViewById<TextView>(R.id.titleTextView).text = title

        return view
    }

    /**
     * Method to display the bottom sheet dialog
     */
    fun show(context: Context?) {
        // A null context makes show return without creating or storing a dialog.
        context ?: return
        val moreOptionsDialog = BottomSheetDialog(context).apply {
            setContentView(getDialogView(context))
        }
        moreOptionsDialog.show()
        dialog = moreOptionsDialog
    }

    interface OnOptionClickListener {
        fun onOptionClick()
    }

    class Option(
        val name: String,
        var listener: OnOptionClickListener,
        @DrawableRes
        val iconResource: Int,
    )

    private class OnOptionClickListenerWrapper(
        private val wrappedListener: OnOptionClickListener?,
        private val dialogInstance: MoreOptionsDialog?,
    ) : OnOptionClickListener {
        override fun onOptionClick() {
            wrappedListener?.onOptionClick()
            dialogInstance?.dialog?.dismiss()
        }
    }

}
