/*
 * Maps a shop type string from the service to the ShopType enum.
 */
package eu.alvilio.data.mapper

import eu.alvilio.domain.model.ShopType
import javax.inject.Inject

class ShopTypeMapper @Inject constructor() {

    /**
     * Matching is exact and case-sensitive, so null, unknown values and differently cased ones
     * such as "Books" all fall back to GENERAL.
     */
    fun mapFromEntity(typeString: String?) = when (typeString) {
        "audioBookDownloads" -> ShopType.AUDIO_BOOK_DOWNLOADS
        "ebooks" -> ShopType.EBOOKS
        "movies" -> ShopType.MOVIES
        "toys" -> ShopType.TOYS
        "books" -> ShopType.BOOKS
        "games" -> ShopType.GAMES
        "music" -> ShopType.MUSIC
        "homeLiving" -> ShopType.HOME_LIVING
        "giftCard" -> ShopType.GIFT_CARD
        "software" -> ShopType.SOFTWARE
        "audioBooks" -> ShopType.AUDIO_BOOKS
        else -> ShopType.GENERAL
    }
}
