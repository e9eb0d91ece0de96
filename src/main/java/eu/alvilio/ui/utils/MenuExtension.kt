/*
 * Tints the icon of each item in the menu with a color-state list resolved from the view's
 * context.
 */
package eu.alvilio.ui.utils

import android.view.Menu
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import eu.alvilio.ui.R

fun Menu.tintMenuItems(view: View) {
    repeat(size()) { index: Int ->
        getItem(index).run {
            icon?.let {
                val wrapped = DrawableCompat.wrap(it)
                DrawableCompat.setTintList(wrapped, ContextCompat.getColorStateList(view.context, R.color.selector_link_header_icon))
                // The wrapped drawable may differ from the original, so it is set back on the
                // item.
                setIcon(wrapped)
            }
        }
    }
}
