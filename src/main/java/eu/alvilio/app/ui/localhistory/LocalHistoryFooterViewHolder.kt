/*
 * Footer row of the history list: it connects the clear button to the given listener and shows the
 * viewed-article count, using either the sample dialog string or the regular footer string.
 */
package eu.alvilio.app.ui.localhistory

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import eu.alvilio.app.R

class LocalHistoryFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val clear: View
    private val info: TextView
    fun bind(clearClickListener: View.OnClickListener?, count: Int, readSample: Boolean) {
        clear.setOnClickListener(clearClickListener)
        // The count line is hidden unless there is more than one article; with count 1 it is GONE,
        // but its text is still set below.
        info.visibility = if (count > 1) View.VISIBLE else View.GONE
        if (readSample) {
            info.text = itemView.context.getString(R.string.dialog_clean_viewed_articles_message_sample, count)
        } else {
            info.text = itemView.context.getString(R.string.shopping_clean_viewed_articles_text, count)
        }
    }

    init {
        clear = itemView.findViewById(R.id.shopping_clean_viewed_articles)
        info = itemView.findViewById(R.id.text_info_count_of_articles)
    }
}
