/*
 * Hides the soft keyboard whenever this text field loses focus, and drops focus when the back key
 * is released while the keyboard is still open, so a single back press both hides the keyboard and
 * unfocuses the field.
 */
package eu.alvilio.app.ui.storepayment.articlescanner

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.R
import com.google.android.material.textfield.TextInputEditText

class ClearFocusEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.editTextStyle
) : TextInputEditText(context, attrs, defStyleAttr) {

    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (!focused) {
            val imm = (context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            imm?.hideSoftInputFromWindow(windowToken, 0)
        }
        super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent?): Boolean {
        // This runs before the keyboard sees the key, so clearing focus here triggers
        // onFocusChanged and the keyboard is hidden; a cancelled or key-down event does nothing,
        // and super still gets the key.
        if (keyCode == KeyEvent.KEYCODE_BACK && event != null && event.action == KeyEvent.ACTION_UP && !event.isCanceled) {
            this.clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
