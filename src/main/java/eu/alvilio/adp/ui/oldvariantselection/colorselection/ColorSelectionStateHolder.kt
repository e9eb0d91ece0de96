/*
 * Builds the color-variant list for an article. mapToViewState puts the article first among its
 * creationArticles and keeps one article per grouping identNr. It maps each one through
 * mapColorVariantToItemViewState with both injected mappers. It returns an empty list when only
 * the article itself would remain.
 */
package eu.alvilio.adp.ui.oldvariantselection.colorselection

import eu.alvilio.domain.model.Article
import eu.alvilio.ui.colorcircle.old.ArticleColorCircleViewStateMapper
import eu.alvilio.ui.mapper.UIArticleMapper
import javax.inject.Inject

class ColorSelectionStateHolder @Inject constructor(
    private val uiArticleMapper: UIArticleMapper,
    private val colorCircleViewStateMapper: ArticleColorCircleViewStateMapper
) {

    /**
     * Returns null, through the non-local return inside let, when matNr is null or when the
     * grouping has no text or no colors. Otherwise the item is flagged when its matNr equals the
     * original's.
     */
    private fun mapColorVariantToItemViewState(colorVariantArticle: Article, originalArticle: Article): ColorSelectionItemViewState? {
        return colorVariantArticle.matNr?.let {
            val colorGroupedMatNr = colorVariantArticle.groupingCharacteristics.takeIf {
                it?.text != null &&
                it.colors.isNullOrEmpty().not()
            }?.text ?: return null

            val colorCircleViewState = colorCircleViewStateMapper.mapFromEntity(colorVariantArticle)
            val uiArticle = uiArticleMapper.mapDomainToUI(colorVariantArticle)
            return ColorSelectionItemViewState(
                it,
                colorVariantArticle.matNr == originalArticle.matNr,
                colorCircleViewState,
                colorGroupedMatNr,
                uiArticle.price,
                uiArticle.priceColorRes
            )
        }
    }

    /**
     * The sort must run before distinctBy, which keeps the first article of each identNr, so the
     * article itself wins its group. All null identNr values collapse into one entry.
     */
    fun mapToViewState(article: Article): ColorSelectionViewState = ColorSelectionViewState(
        article.creationArticles
            // the article itself comes first
            .sortedWith(
                compareBy { articleOfColorVariant ->
                    if (articleOfColorVariant.matNr == article.matNr) SMALLER_INDEX else LARGER_INDEX
                }
            )
            .distinctBy { it.groupingCharacteristics?.identNr }
            .mapNotNull { mapColorVariantToItemViewState(it, article) }
            .takeIf {
                // For example, a result of only [article] becomes empty, while [article, other] or
                // [] stays as it is.
                it.size != 1 || it.first().matNr != article.matNr
            }
            .orEmpty()
    )

    companion object {
        // Only the order matters: SMALLER_INDEX (-1) sorts before LARGER_INDEX (1).
        private const val LARGER_INDEX = 1
        private const val SMALLER_INDEX = -1
    }
}
