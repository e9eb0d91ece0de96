/*
 * Builds the colour-variant picker state for an article. The article's creation articles are
 * reordered so the article itself comes first, then deduplicated by identNr. Each remaining
 * article becomes an item through the two injected mappers and is marked selected when its matNr
 * matches the article's. The list is emptied when it would show only the article itself.
 */
package eu.alvilio.adp.ui.variantselection.colorselection

import eu.alvilio.domain.model.Article
import eu.alvilio.ui.colorcircle.ArticleColorCircleViewStateMapper
import eu.alvilio.ui.mapper.UIArticleMapper
import javax.inject.Inject

class ColorSelectionStateHolder @Inject constructor(
    private val uiArticleMapper: UIArticleMapper,
    private val colorCircleViewStateMapper: ArticleColorCircleViewStateMapper,
) {

    fun mapToViewState(article: Article): ColorSelectionViewState {
        // Ensure that original article is the first one in the list
        val creationArticles = article.creationArticles.sortedBy { creationArticle ->
            if (creationArticle.matNr == article.matNr) SMALLER_INDEX else LARGER_INDEX
        }

        // Only show color variants with unique grouping criteria (with respect to identNr)
        val identNrs = mutableSetOf<String?>()
        // Set.add returns false for an identNr already seen, so only the first article per identNr
        // survives. Because of the sort, the original wins ties, and all articles with a null
        // identNr collapse into the first one.
        val uniqueCreationArticles = creationArticles.filter {
            identNrs.add(it.groupingCharacteristics?.identNr)
        }
        val items = uniqueCreationArticles.mapNotNull { colorVariantArticle ->
            mapColorVariantToItemViewState(colorVariantArticle, article)
        }
        // A single variant that is the article itself is not shown
        if (items.size != 1 || items.first().matNr != article.matNr) {
            return ColorSelectionViewState(
                variants = items,
            )
        } else {
            return ColorSelectionViewState(
                variants = emptyList(),
            )
        }
    }

    private fun mapColorVariantToItemViewState(
        colorVariantArticle: Article,
        originalArticle: Article,
    ): ColorSelectionItemViewState? {
        // A variant lacking matNr, grouping text or at least one colour yields null and is dropped
        // by mapNotNull in mapToViewState.
        val matNr = colorVariantArticle.matNr ?: return null
        val title = colorVariantArticle.groupingCharacteristics?.text ?: return null
        val colors = colorVariantArticle.groupingCharacteristics?.colors ?: return null
        if (colors.isEmpty()) {
            return null
        }
        val colorCircle = colorCircleViewStateMapper.mapFromEntity(colorVariantArticle)
        val uiArticle = uiArticleMapper.mapDomainToUI(colorVariantArticle)
        val isSelected = colorVariantArticle.matNr == originalArticle.matNr

        return ColorSelectionItemViewState(
            matNr = matNr,
            selected = isSelected,
            colorCircleViewState = colorCircle,
            label = title,
            price = uiArticle.price,
            priceColorRes = uiArticle.priceColorRes,
        )
    }

    companion object {
        private const val SMALLER_INDEX = -1
        private const val LARGER_INDEX = 1
    }
}
