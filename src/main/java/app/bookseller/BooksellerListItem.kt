/*
 * Serializable list row for a bookseller with a mutable favorite flag; its profile image comes
 * from the mapper, falling back to an empty string.
 */
package app.bookseller

import eu.alvilio.domain.util.BestFittedProfileImageMapper

import java.io.Serializable

class BooksellerListItem(
    val booksellerId: Long, val portraitUrl: String?, val name: String?,
    val storeName: String, val storeSuffix: String, val reviewCount: Int,
    var isFavorite: Boolean
) : Serializable {
    val bestFittedProfileImage: String
        get() = BestFittedProfileImageMapper.getBestFittedProfileImage(portraitUrl) ?: ""
}
