/*
 * Base RecyclerView adapter that inflates one layout for every row, builds holders through the
 * subclass, and binds each entry of items to its holder, adding a click listener when a callback
 * is set. updateItems replaces the list: it inserts directly when the current list is empty, and
 * otherwise diffs the old list against the new one using the overridable equality hooks.
 */
package eu.alvilio.ui.recycler

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * A simple adapter which makes using a simple layout
 * with a ViewHolder more straight forward.
 */
abstract class SimpleRecyclerAdapter<VIEW_HOLDER: SimpleRecyclerViewHolder<in ITEM_VIEW_STATE>, ITEM_VIEW_STATE>
    (var itemCallbackSimple: SimpleRecyclerCallback<ITEM_VIEW_STATE>? = null) : RecyclerView.Adapter<VIEW_HOLDER>() {

    abstract fun getLayoutViewId(): Int

    abstract fun createViewHolder(view: View): VIEW_HOLDER

    var items: List<ITEM_VIEW_STATE> = emptyList()

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: VIEW_HOLDER, position: Int) {
        val item = items[position]
        holder.bind(item, position)
        // The listener keeps the item and position from this bind. With no callback set, no
        // listener is attached.
        itemCallbackSimple?.let { callback ->
            holder.getClickView()?.setOnClickListener {
                callback.onClick(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VIEW_HOLDER {
        val view = inflateView(parent)
        return createViewHolder(view)
    }

    protected open fun inflateView(parent: ViewGroup) : View {
        return LayoutInflater.from(parent.context).inflate(getLayoutViewId(), parent, false)
    }

    /**
     * Both hooks default to equals. An item whose content changed then counts as a different item
     * and is sent as a removal plus an insertion.
     */
    open fun itemsEqual(one: ITEM_VIEW_STATE, two: ITEM_VIEW_STATE): Boolean {
        return one == two
    }

    open fun contentsEqual(one: ITEM_VIEW_STATE, two: ITEM_VIEW_STATE): Boolean {
        return one == two
    }

    fun updateItems(list: List<ITEM_VIEW_STATE>) {
        // The first fill skips diffing. For example, an empty items list and a three-item list
        // give notifyItemRangeInserted(0, 3).
        if (items.isEmpty()) {
            items = list
            notifyItemRangeInserted(0, list.size)
            return
        }

        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {

            override fun getOldListSize() = items.size

            override fun getNewListSize() = list.size

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return contentsEqual(items[oldItemPosition], list[newItemPosition])
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemsEqual(items[oldItemPosition], list[newItemPosition])
            }

        })

        // The diff callback reads items as the old list, so items is replaced only after
        // calculateDiff. It is replaced before dispatch, so getItemCount reports the new size as
        // the updates arrive.
        items = list
        diffResult.dispatchUpdatesTo(this)
    }
}
