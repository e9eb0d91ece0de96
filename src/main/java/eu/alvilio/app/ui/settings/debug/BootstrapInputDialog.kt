/*
 * A dialog fragment that lets the user edit a URL string and hands the result to its parent
 * fragment. The starting text comes from saved state first, then from the arguments set by
 * newInstance, and otherwise is empty. onSaveInstanceState writes the current field text back
 * under the same key, so a recreated dialog shows what was typed. Pressing OK reports the text
 * only if the parent fragment implements BootstrapInputListener, and cancel does nothing.
 */
package eu.alvilio.app.ui.settings.debug

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import eu.alvilio.app.R

/**
 * Dialog with a text input for the bootstrap base url.
 */
class BootstrapInputDialog : DialogFragment() {
    /**
     * A new field is created in each onCreateDialog call and is then read by the OK handler and by
     * onSaveInstanceState.
     */
    private var mInput: EditText? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Saved state is checked before the arguments, so edits made before a recreation win over
        // the initial default.
        val inputText =
            if (savedInstanceState != null) {
                savedInstanceState.getString(BUNDLE_INPUT_TEXT)
            } else if (arguments != null) {
                requireArguments().getString(BUNDLE_INPUT_TEXT)
            } else {
                ""
            }
        mInput =
            EditText(activity).apply {
                inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            }
        mInput?.setText(inputText)
        // The OK handler uses parentFragment rather than the activity, so the dialog reaches a
        // listener only when it is shown from a fragment's child manager.
        return MaterialAlertDialogBuilder(requireActivity())
            .setTitle(R.string.custom_snowflake_domain)
            .setView(mInput)
            .setPositiveButton(
                android.R.string.ok,
            ) { dialog: DialogInterface?, which: Int ->
                (parentFragment as? BootstrapInputListener)?.onBootstrapUrlUpdate(
                    mInput?.text.toString()
                )
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    override fun onSaveInstanceState(savedInstanceState: Bundle) {
        super.onSaveInstanceState(savedInstanceState)
        // This is the same key that newInstance uses, so onCreateDialog reads both sources the
        // same way.
        savedInstanceState.putString(BUNDLE_INPUT_TEXT, mInput?.text.toString())
    }

    interface BootstrapInputListener {
        fun onBootstrapUrlUpdate(url: String)
    }

    companion object {
        private const val BUNDLE_INPUT_TEXT = "input_text"
        /**
         * A null default is stored as given under the shared key.
         */
        fun newInstance(defaultBootstrapConfigPath: String?): BootstrapInputDialog {
            val inputDialog = BootstrapInputDialog()
            val bundle = Bundle()
            bundle.putString(BUNDLE_INPUT_TEXT, defaultBootstrapConfigPath)
            inputDialog.arguments = bundle
            return inputDialog
        }
    }
}
