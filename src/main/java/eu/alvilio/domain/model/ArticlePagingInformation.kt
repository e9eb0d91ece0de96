/*
 * Pairs one article with the page number it came from and optional stock data; unlike the list
 * result it is not Serializable.
 */
package eu.alvilio.domain.model

data class ArticlePagingInformation(
    val article: Article,
    val page: Int,
    val stockInformation: StockInformation?,
)
