/*
 * Enumerates eight shop layout kinds, from general and search to media categories.
 */
package eu.alvilio.domain.model

enum class ShopLayout {
    GENERAL,
    SEARCH,
    BOOKSELLER_REVIEWS,
    RECOS,
    BOOKS,
    AUDIO,
    MOVIES,
    GAMES
}
