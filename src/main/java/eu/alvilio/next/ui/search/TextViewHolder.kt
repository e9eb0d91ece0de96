/*
 * Binds a TextViewModel to a row with two text views, showing the string for each resource id it
 * holds and hiding the view whose id is null.
 */
package eu.alvilio.next.ui.search

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import eu.alvilio.next.ui.R

/**
 * View holder showing an optional header text and an optional content text.
 *
 */
class TextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val headerLabel: TextView = itemView.findViewById(R.id.headerText)
    private val contentLabel: TextView = itemView.findViewById(R.id.contentText)

    private fun updateTextView(view: TextView, @StringRes stringId: Int?) {
        // A null id sets the view to GONE and clears its text, so a recycled row keeps no earlier
        // string.
        if (stringId == null) {
            view.visibility = View.GONE
            view.text = ""
            return
        }
        view.visibility = View.VISIBLE
        view.text = itemView.context.getString(stringId)
    }

    fun bind(textViewModel: TextViewModel) {
        updateTextView(headerLabel, textViewModel.headerText)
        updateTextView(contentLabel, textViewModel.contentText)
    }
}
