/*
 * Binds the footer row of the search list. The text is resolved from its StringProvider against
 * the view's context, and the report link is shown only when the view model allows it. Both link
 * listeners are replaced on each bind.
 */
package eu.alvilio.next.ui.search

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import eu.alvilio.next.ui.databinding.NextSearchFooterBinding

class NEXTSearchResultsFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val binding = NextSearchFooterBinding.bind(itemView)
    fun bind(
            nextFooterViewModel: NextFooterViewModel,
            regularSearchLinkOnClickListener: View.OnClickListener?,
            reportToAlvilioLinkOnClickListener: View.OnClickListener?,
    ) {
        binding.text.text = nextFooterViewModel.contentText.resolve(itemView.context)
        binding.reportToAlvilioLink.visibility = if (nextFooterViewModel.isEmailLinkVisible) View.VISIBLE else View.GONE
        // A null listener here replaces any listener left by an earlier binding.
        binding.reportToAlvilioLink.setOnClickListener(reportToAlvilioLinkOnClickListener)
        binding.regularSearchLink.setOnClickListener(regularSearchLinkOnClickListener)
    }
}
