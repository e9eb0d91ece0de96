/*
 * Converts a domain Article into the view states used by the price offer and shipping cart
 * screens. The price text comes from the injected UiPriceMapper, and the shipping cart mapping
 * reuses the shared article mapping.
 */
package eu.alvilio.app.ui.usedbook.priceoffer

import eu.alvilio.app.ui.usedbook.UsedBookArticleViewState
import eu.alvilio.app.ui.usedbook.shippingcart.UsedBookShippingCartArticleViewState
import eu.alvilio.domain.extensions.CoverSize
import eu.alvilio.domain.extensions.getCoverUrl
import eu.alvilio.domain.extensions.getFormat
import eu.alvilio.domain.extensions.getMakers
import eu.alvilio.domain.extensions.toContributerString
import eu.alvilio.domain.model.Article
import eu.alvilio.ui.mapper.UiPriceMapper
import javax.inject.Inject

class UsedBookArticleViewStateMapper @Inject constructor(
    private val uiPriceMapper: UiPriceMapper,
) {
    /**
     * Wraps the shared article mapping with an id that the caller supplies; the id is not read
     * from the article.
     */
    fun mapToShippingCartArticleViewState(
        id: Long,
        article: Article,
    ): UsedBookShippingCartArticleViewState {
        return UsedBookShippingCartArticleViewState(
            usedBookArticle = mapToUsedBookArticle(article),
            id = id,
        )
    }

    /**
     * The cover URL always asks for the large cover size. The authors string is built from the
     * article's makers using toContributerString.
     */
    fun mapToUsedBookArticle(article: Article): UsedBookArticleViewState {
        return UsedBookArticleViewState(
            authors = article.getMakers().toContributerString(),
            title = article.title,
            format = article.getFormat(),
            price = uiPriceMapper.getPriceLabel(article),
            isbn13 = article.isbn13,
            coverUrl = article.getCoverUrl(CoverSize.SIZE_INDEX_LARGE),
            matNr = article.matNr,
        )
    }
}
