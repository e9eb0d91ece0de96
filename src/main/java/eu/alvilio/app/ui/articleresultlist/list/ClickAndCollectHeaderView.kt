/*
 * A ConstraintLayout that inflates the toggle item layout into itself and paints a white
 * background when it is built. The binding is public so callers can reach the inflated views.
 */
package eu.alvilio.app.ui.articleresultlist.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ToggleItemBinding
import eu.alvilio.app.R

class ClickAndCollectHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: ToggleItemBinding = ToggleItemBinding.inflateInto(LayoutInflater.from(context), this)

    init {
        // Runs after binding is set, because property initialisers and init blocks execute in
        // declaration order.
        setBackgroundResource(R.color.white)
    }
}
