/*
 * Binds a day header row by resolving its label text against the item view's context.
 */
package eu.alvilio.app.ui.mylists.localhistory

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import eu.alvilio.app.R
import eu.alvilio.ui.utils.StringProvider

class LocalHistoryHeaderDayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var day: TextView? = null

    init {
        day = itemView.findViewById(R.id.subHeaderText)
    }

    fun bind(label: StringProvider?) {
        // A null label sets null text, so the header shows empty.
        day?.text = label?.resolve(itemView.context)
    }
}
