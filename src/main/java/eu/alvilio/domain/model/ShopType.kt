/*
 * Enumerates twelve shop product categories, from books and media to toys and gift cards.
 */
package eu.alvilio.domain.model

enum class ShopType {
    GENERAL,
    BOOKS,
    EBOOKS,
    AUDIO_BOOKS,
    AUDIO_BOOK_DOWNLOADS,
    MUSIC,
    MOVIES,
    TOYS,
    GAMES,
    SOFTWARE,
    HOME_LIVING,
    GIFT_CARD
}
