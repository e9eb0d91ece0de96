/*
 * Describes a reviewer's profile with review counts and optional personal details, and implements
 * Serializable so instances can go through Java serialization.
 */
package eu.alvilio.domain.model.review

import eu.alvilio.domain.util.BestFittedProfileImageMapper
import java.io.Serializable
import java.util.Date

data class ReviewerProfile(
    val clientId: Long,
    val id: Long,
    val bookseller: Boolean,
    val bookProfessional: Boolean,
    val areaOfExpertise: String?,
    val role: String?,
    val storeId: Long,
    val profileImage: String?,
    val name: String?,
    val birthday: Date?,
    val age: Int?,
    val city: String?,
    val email: String?,
    val reviewsCount: Int,
    val negativeReviewsCount: Int,
    val positiveReviewsCount: Int,
    val favoriteAuthors: String?,
) : Serializable {
    /**
     * Recomputed on each read by passing profileImage to BestFittedProfileImageMapper; having no
     * backing field, it is neither stored nor serialized.
     */
    val bestFittedProfileImage: String?
        get() = BestFittedProfileImageMapper.getBestFittedProfileImage(profileImage)
}
