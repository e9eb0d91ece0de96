/*
 * Maps in the opposite direction to the other mappers, turning a domain UserReview into a
 * UserReviewEntity.
 */
package eu.alvilio.adp.data.mapper

import eu.alvilio.adp.data.model.UserReviewEntity
import eu.alvilio.adp.domain.review.model.UserReview
import javax.inject.Inject

class UserReviewMapper @Inject constructor() {
    fun mapToEntity(domain: UserReview): UserReviewEntity {
        with(domain) {
            // rating is converted with toInt(), so the entity holds a whole-number star count.
            return UserReviewEntity(
                bewertungsTitel = reviewTitle,
                bewertungsText = reviewText,
                bewertungsSterne = rating.toInt()
            )
        }
    }
}
