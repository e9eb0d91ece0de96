/*
 * Renders the empty-result header: one chip per suggested category plus two text views whose
 * visibility follows whether categories and recommendations exist. Each chip calls the adapter's
 * callback with its own category, captured when the chip is built.
 */
package eu.alvilio.app.ui.articleresultlist.empty

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import app.ui.binding.ChipGroupBinding2
import eu.alvilio.app.ui.articleresultlist.empty.ArticleResultEmptyViewModel.CategorySuggestionItemViewState
import eu.alvilio.app.ui.articleresultlist.empty.ArticleResultEmptyViewModel.EmptyResultViewState
import eu.alvilio.ui.databinding.ChipSuggestionBinding

class ArticleResultEmptyHeaderViewHolder constructor(
    private val binding: ChipGroupBinding2,
    private val onCategoryClick: (item: CategorySuggestionItemViewState) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Inflates a standalone chip with no parent; bind adds it to the chip group.
     */
    private fun createCategorySuggestionChip(category: CategorySuggestionItemViewState): Chip {
        return ChipSuggestionBinding.inflate(LayoutInflater.from(binding.root.context))
            .root
            .apply {
                setOnClickListener { onCategoryClick.invoke(category) }

                text = category.name
                isChipIconVisible = category.iconRes != null
                category.iconRes?.also { setChipIconResource(it) }
            }
    }

    fun bind(viewState: EmptyResultViewState) {
        binding.run {
            primaryText.isVisible = viewState.categories.isNotEmpty()
            // Clearing first keeps rebinding from stacking chips: binding a state with three
            // categories twice still leaves three chips, not six.
            chipGroup.removeAllViews()

            viewState.categories.forEach { category ->
                val categoryButton = createCategorySuggestionChip(category)
                chipGroup.addView(categoryButton)
            }

            // Depends on the recommendation list, not on categories, so it can show while the chip
            // area above is empty.
            secondaryText.isVisible = viewState.recommendationArticleViewStates.isNotEmpty()
        }
    }

}
