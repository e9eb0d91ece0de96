package eu.alvilio.adp.view.reviews

import android.view.ActionMode
import android.view.Menu
import android.view.MenuItem

/**
 * An [android.view.ActionMode.Callback] that keeps only the menu items whose ids are in
 * [osActionItems] and removes all others.
 */
class CustomTextSelectionActions(private val osActionItems: List<Int>) : ActionMode.Callback {

    constructor(osActionItem: Int) : this(listOf(osActionItem))

    override fun onActionItemClicked(
        mode: ActionMode?,
        item: MenuItem?
    ): Boolean {
        // Returning false leaves handling of the kept items to the system.
        return false
    }

    override fun onCreateActionMode(
        mode: ActionMode?,
        menu: Menu?
    ): Boolean {
        // Returning true lets the action mode start.
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode?) {
    }

    override fun onPrepareActionMode(
        mode: ActionMode?,
        menu: Menu?
    ): Boolean {

        // Rebuild the menu with only the allowed items.
        menu?.run {
            // Looked up before clear(), which would remove them; ids not in the menu are dropped.
            val map = osActionItems.mapNotNull { findItem(it) }

            clear()

            map.forEach {
                // Re-added with their original group, id, order and title.
                add(
                    it.groupId,
                    it.itemId,
                    it.order,
                    it.title
                )
            }
        }

        return true
    }
}
