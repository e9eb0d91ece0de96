/*
 * Adapts a possibly null list of events to list rows laid out with event_calendar_item. A null
 * list reports zero rows. Each new row stores its StoreEventViewHolder in the view tag, and
 * recycled rows take the holder back from the tag and bind the event again. Item ids are simply
 * the positions.
 */
package eu.alvilio.storelocator.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import eu.alvilio.domain.model.pos.Event
import eu.alvilio.storelocator.R
import eu.alvilio.storelocator.ui.viewmodels.StoreEventViewHolder

class StoreEventsAdapter(private val events: List<Event>?, private val inflater: LayoutInflater) : BaseAdapter() {
    override fun getItem(position: Int): Event? {
        // Indexes the list directly, so the position must be below getCount.
        return events?.get(position)
    }

    override fun getCount(): Int {
        return events?.size ?: 0
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        val event = events?.get(position)
        val holder: StoreEventViewHolder
        val view = if (convertView == null) {
            val result = inflater.inflate(R.layout.event_calendar_item, parent, false)
            holder = StoreEventViewHolder(result)
            result.tag = holder
            result
        } else {
            // Assumes every recycled view came from this adapter and so carries a
            // StoreEventViewHolder tag.
            holder = convertView.tag as StoreEventViewHolder
            convertView
        }
        event?.let { holder.bind(it) }
        return view
    }
}
