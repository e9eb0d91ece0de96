/*
 * Feeds a list view with one row per sorting option, each row showing the option's title. getView
 * inflates a row only when no recycled view is offered and stores a ViewHolder in the row's tag,
 * so recycled rows reuse the cached label instead of finding it again.
 */
package eu.alvilio.app.ui.mylists.wishlist

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListAdapter
import android.widget.TextView

import eu.alvilio.app.R
import eu.alvilio.domain.model.SortingOptionNode

/**
 * Adapter which shows the title of each sorting option as a list item
 */
class ChoiceOrderAdapter(activity: Activity?, private val orders: List<SortingOptionNode>) :
    BaseAdapter(), ListAdapter {

    private val inflater: LayoutInflater = LayoutInflater.from(activity)

    override fun getCount(): Int {
        return orders.size
    }

    override fun getItem(position: Int): Any {
        return orders[position]
    }

    override fun getItemId(position: Int): Long {
        return 0L
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder
        val view: View

        if (convertView == null) {
            view = inflater.inflate(2131558781, parent, false)
            holder = ViewHolder(view)

            view.tag = holder
        } else {
            view = convertView
            // Expects every recycled view to come from this adapter, since only those carry a
            // ViewHolder tag; any other view makes this cast fail.
            holder = convertView.tag as ViewHolder
        }
        val order = orders[position]
        holder.label.text = order.title

        return view
    }

    private class ViewHolder(view: View) {
        val label: TextView = view.findViewById(R.id.text_order_label)
    }
}
