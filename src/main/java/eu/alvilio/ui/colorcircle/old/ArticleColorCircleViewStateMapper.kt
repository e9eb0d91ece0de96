/*
 * Builds an ArticleColorCircleViewState from an Article, using the cover thumbnail and the first
 * two grouping colors.
 */
package eu.alvilio.ui.colorcircle.old

import eu.alvilio.domain.model.Article
import eu.alvilio.ui.colorcircle.SingleColorCircleViewStateMapper
import javax.inject.Inject

class ArticleColorCircleViewStateMapper @Inject constructor(
    private val singleColorCircleViewStateMapper: SingleColorCircleViewStateMapper,
) {
    fun mapFromEntity(article: Article): ArticleColorCircleViewState {
        // A cover flagged as a placeholder yields a null URL, so the composable falls back to the
        // colors.
        val imageUrl = article.cover?.takeUnless { it.placeholder }?.thumbnail
        // getOrNull keeps short or empty lists from throwing. With three colors the third is
        // dropped, and a null hexCode leaves that slot null.
        val firstColor = article.groupingCharacteristics?.colors?.getOrNull(0)?.hexCode
            ?.let { singleColorCircleViewStateMapper.mapFromEntity(it) }
        val secondColor = article.groupingCharacteristics?.colors?.getOrNull(1)?.hexCode
            ?.let { singleColorCircleViewStateMapper.mapFromEntity(it) }
        return ArticleColorCircleViewState(
            imageUrl = imageUrl,
            firstColor = firstColor,
            secondColor = secondColor,
        )
    }
}
