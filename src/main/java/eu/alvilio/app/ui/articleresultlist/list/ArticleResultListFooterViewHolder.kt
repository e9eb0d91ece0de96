/*
 * Renders the result list's footer by adding one styled TextView per star reference to a
 * container. The container gets 16 dp padding only in list mode when there is text; otherwise its
 * padding is zero.
 */
package eu.alvilio.app.ui.articleresultlist.list

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.RootLayoutBinding

import eu.alvilio.app.R
import eu.alvilio.app.ui.articleresultlist.list.ArticleResultItemViewState.ArticleResultFooterViewState
import eu.alvilio.ui.utils.toDp

class ArticleResultListFooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding = RootLayoutBinding.bind(itemView)

    fun bind(item: ArticleResultFooterViewState, isGridLayout: Boolean) {
        // The holder may be recycled, so text views from an earlier bind are cleared before new
        // ones are added.
        binding.content.removeAllViews()
        val starTexts = item.starReferenceProvider.starReferences
        if (!isGridLayout && starTexts.isNotEmpty()) {
            val displayMetrics = binding.root.context.resources.displayMetrics
            val padding = 16.toDp(displayMetrics)
            binding.content.setPadding(padding, padding, padding, padding)
        } else {
            // The padding must be reset here, because a recycled holder may still carry the
            // padding set by an earlier list-mode bind.
            binding.content.setPadding(0, 0, 0, 0)
        }

        starTexts.forEach { text ->
            binding.content.addView(TextView(binding.root.context).apply {
                setTextAppearance(R.style.DetailItemBodyText)
                this.text = text
            })
        }
    }
}
