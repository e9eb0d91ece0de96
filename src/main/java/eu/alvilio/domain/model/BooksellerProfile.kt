/*
 * Holds one bookseller's profile data, including the optional linked bookseller and its reviews;
 * the image to display is derived from pictureUrl by the mapper each time it is read.
 */
package eu.alvilio.domain.model

import eu.alvilio.domain.model.review.BooksellerReview
import eu.alvilio.domain.util.BestFittedProfileImageMapper
import java.io.Serializable

data class BooksellerProfile(
    val name: String? = null,
    val pictureUrl: String? = null,
    val favorized: Boolean = false,
    val reviewCount: Int = 0,
    val id: Long,
    val bookseller: Bookseller? = null,
    val reviews: List<BooksellerReview> = emptyList()
) : Serializable {
    /**
     * Has no backing field, so it tracks pictureUrl and stays out of equals, hashCode and
     * serialized state.
     */
    val bestFittedProfileImage: String?
        get() = BestFittedProfileImageMapper.getBestFittedProfileImage(pictureUrl)
}
