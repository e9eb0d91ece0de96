/*
 * Pairs a required bookseller profile with a list of articles that defaults to empty.
 */
package eu.alvilio.domain.model

data class BooksellerWithReviews(
    val reviews: List<Article> = emptyList(),
    val profile: BooksellerProfile
)
