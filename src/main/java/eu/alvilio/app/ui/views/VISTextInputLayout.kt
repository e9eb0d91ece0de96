/*
 * Extends the Material TextInputLayout so that each non-null error set on it also restyles the
 * error display: padding and line spacing on the error text, plus a colored background container
 * with a top margin. Passing NO_TEXT_ERROR still sets an error but hides that container, so the
 * field can be marked as being in error without showing any message.
 */
package eu.alvilio.app.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import eu.alvilio.app.R
import eu.alvilio.ui.utils.toDp

class VISTextInputLayout : TextInputLayout {
    constructor(context: Context) : super(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Styling runs after super.setError so the lookup can find the error view that call sets up; a
     * null error only clears and skips styling.
     */
    override fun setError(errorText: CharSequence?) {
        super.setError(errorText)
        if (errorText != null) {
            styleErrorView(errorText)
        }
    }

    private fun styleErrorView(errorText: CharSequence) {
        val displayMetrics = context?.resources?.displayMetrics ?: return
        // If no view with the Material error id is present, styling stops silently.
        val errorView = findViewById<TextView>(R.id.textinput_error) ?: return
        errorView.setPadding(0, 8.toDp(displayMetrics), 0, 8.toDp(displayMetrics))
        errorView.setLineSpacing(7f.toDp(context.resources.displayMetrics), 1f)
        // The error text's grandparent is taken as the container that gets the background; a
        // missing parent or a non-ViewGroup ends styling here.
        val errorBackgroundContainer = errorView.parent?.parent as? ViewGroup ?: return
        // Only a CharSequence equal to the constant string matches, and the text padding above has
        // already been applied by then.
        if(errorText == NO_TEXT_ERROR) {
            errorBackgroundContainer.visibility = View.GONE
            return
        }
        errorBackgroundContainer.visibility = View.VISIBLE
        // Set background color
        errorBackgroundContainer.setBackgroundColor(ContextCompat.getColor(context, R.color.oostergo_200))

        (errorBackgroundContainer.layoutParams as ViewGroup.MarginLayoutParams).run {
            topMargin = 10.toDp(displayMetrics)
            // Reassigning the same params object makes the view apply the changed margin.
            errorBackgroundContainer.layoutParams = this
        }
    }

    companion object {
        const val NO_TEXT_ERROR = "no_text_error"
    }
}
