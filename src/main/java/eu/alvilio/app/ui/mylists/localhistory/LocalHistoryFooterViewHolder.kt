/*
 * Binds the history footer: it wires the clear button to the given listener and shows a count text
 * only when there are at least two articles.
 */
package eu.alvilio.app.ui.mylists.localhistory

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import eu.alvilio.app.R

class LocalHistoryFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val clear: View = itemView.findViewById(R.id.clear)
    private val info: TextView = itemView.findViewById(R.id.info)

    fun bind(clearClickListener: View.OnClickListener?, count: Int, readSample: Boolean) {
        clear.setOnClickListener(clearClickListener)

        // With count 1 the info text is hidden; with count 2 it is shown.
        val visible = count > 1
        info.visibility = if (visible) View.VISIBLE else View.GONE

        // readSample picks between two string resources, each formatted with count.
        info.text = if (readSample) itemView.context.getString(R.string.history_info_old_articles, count)
        else itemView.context.getString(R.string.history_info_articles, count)
    }
}
