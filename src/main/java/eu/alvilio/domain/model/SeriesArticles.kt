/*
 * Wraps a plain list of articles in one value type.
 */
package eu.alvilio.domain.model

data class SeriesArticles(
    val articles: List<Article>
)
