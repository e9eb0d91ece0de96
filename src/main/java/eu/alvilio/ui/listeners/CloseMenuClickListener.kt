package eu.alvilio.ui.listeners

import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import eu.alvilio.ui.R

/**
 * Closes the activity when the close button on the menu is clicked.
 *
 * @param activity the activity to close when the "Close" menu item is pressed
 *
 * @constructor Creates the [CloseMenuClickListener].
 */
class CloseMenuClickListener(
    private val activity: FragmentActivity?,
) : Toolbar.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        if (item != null && item.itemId == R.id.action_close) {
            // Routes through the back dispatcher so registered back callbacks still run; with a
            // null activity the click is still consumed.
            activity?.onBackPressedDispatcher?.onBackPressed()
            return true
        }
        return false
    }
}
