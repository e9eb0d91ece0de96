/*
 * Binds a day header row, resolving the StringProvider label against the row's context; a null
 * label clears the title text.
 */
package eu.alvilio.app.ui.localhistory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.alvilio.app.R
import eu.alvilio.ui.utils.StringProvider

internal class LocalHistoryHeaderDayViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(
    itemView
) {

    private var day: TextView? = itemView.findViewById(R.id.header_title)

    fun bind(label: StringProvider?) {
        day?.text = label?.resolve(itemView.context)
    }
}
