/*
 * Pairs a bookseller profile with a best matching category name, which may be null.
 */
package eu.alvilio.domain.model

data class RecommendedBookseller(
    val bookseller: BooksellerProfile,
    val bestMatchingCategoryName: String?,
)
