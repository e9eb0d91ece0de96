/*
 * Shows at most one header row for the empty search result, built from a nullable
 * EmptyResultViewState. Assigning viewState notifies the RecyclerView, getItemCount reports a row
 * only while a state is present, and each created holder receives the category click callback so
 * its chips can report taps back to the owner of this adapter.
 */
package eu.alvilio.app.ui.articleresultlist.empty

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ChipGroupBinding2
import eu.alvilio.app.ui.articleresultlist.empty.ArticleResultEmptyViewModel.CategorySuggestionItemViewState
import eu.alvilio.app.ui.articleresultlist.empty.ArticleResultEmptyViewModel.EmptyResultViewState

class ArticleResultEmptyHeaderAdapter constructor(
    private val onCategoryClick: (item: CategorySuggestionItemViewState) -> Unit
) :
    RecyclerView.Adapter<ArticleResultEmptyHeaderViewHolder>() {

    var viewState: EmptyResultViewState? = null
        set(value) {
            val previousValue = field
            field = value

            when {
                // The first non-null state adds the single row at position 0; later assignments
                // refresh that row in place instead of inserting again.
                previousValue == null -> notifyItemInserted(0)
                else -> notifyItemChanged(0)
            }
        }

    override fun onBindViewHolder(
        holder: ArticleResultEmptyHeaderViewHolder,
        position: Int
    ) {
        // With a null state getItemCount is zero, so this only skips binding if it is ever called
        // without a state.
        viewState?.also { holder.bind(it) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ArticleResultEmptyHeaderViewHolder {
        val binding = ChipGroupBinding2.inflate(LayoutInflater.from(parent.context), parent, false)

        return ArticleResultEmptyHeaderViewHolder(
            binding = binding,
            onCategoryClick = onCategoryClick
        )
    }

    override fun getItemCount(): Int {
        return if (viewState != null) 1 else 0
    }

}
