package eu.alvilio.app.ui.localhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import eu.alvilio.app.R

/**
 * This class is used to display a bottom sheet dialog with a list of options.
 *
 * The dialog may be displayed by instantiating this class with a list of [Option] and by calling
 * the method [show].
 */
class MoreOptionsDialog(val title: String, val options: MutableList<Option> = mutableListOf()) {
    /**
     * Stays null until show() has run. Until then a wrapped listener still runs but dismisses
     * nothing.
     */
    private var dialog: AppCompatDialog? = null

    /**
     * Class representing one possible option.
     *
     * An option holds a name and a listener to be executed when the option is
     * selected by the user.
     */
    class Option(
        val name: String,
        var listener: OnOptionClickListener,
        val iconResource: Int
    )

    /**
     * Interface to be implemented from a listener when an option is selected.
     */
    interface OnOptionClickListener {
        fun onOptionClick()
    }

    private class OnOptionClickListenerWrapper(
        private val wrappedListener: OnOptionClickListener?,
        private val dialogInstance: MoreOptionsDialog?
    ) : OnOptionClickListener {
        override fun onOptionClick() {
            // The caller's listener runs first, and the dialog is dismissed only after it returns.
            wrappedListener?.onOptionClick()
            dialogInstance?.dialog?.dismiss()
        }
    }

    // Wraps every listener so that the dialog is dismissed after the option was handled.
    private fun wrapOptionListeners(): List<Option> {
        options.forEach {
            // Replaces the listener on the shared Option objects in place, so each call to this
            // method adds one more wrapper around the ones already there.
            it.listener = OnOptionClickListenerWrapper(it.listener, this)
        }
        return options
    }

    fun getDialogView(context: Context?): View {
        val view = LayoutInflater.from(context).inflate(R.layout.more_options_dialog_layout, null)
        val recyclerView = view.findViewById<RecyclerView>(R.id.moreOptionsDialogRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = MoreOptionsAdapter(wrapOptionListeners())

        val textView = view.findViewById<TextView>(R.id.moreOptionsDialogTitleTextView)
        textView.text = title
        return view
    }

    /**
     * Display the dialog.
     *
     * @param context the current context.
     */
    fun show(context: Context?) {
        // Without a context nothing is built or shown, and the dialog field keeps its old value.
        context ?: return

        val dialog = BottomSheetDialog(context)
        dialog.setContentView(getDialogView(context))
        dialog.show()
        // The field is set after show(). The wrappers read it only when an option is clicked, so
        // they reach this dialog.
        this.dialog = dialog
    }
}
