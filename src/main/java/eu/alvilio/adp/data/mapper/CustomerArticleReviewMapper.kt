/*
 * Converts a customer review entity into the domain CustomerArticleReview, or into null when the
 * review cannot be identified.
 */
package eu.alvilio.adp.data.mapper

import eu.alvilio.adp.data.model.CustomerArticleReviewEntity
import eu.alvilio.domain.model.review.CustomerArticleReview
import javax.inject.Inject

class CustomerArticleReviewMapper @Inject constructor() {

    /**
     * Both bewerterId and bewertungId must be non-null, and if either is missing the whole review
     * is discarded. After these checks, both ids are known to be non-null when passed to the
     * constructor.
     */
    fun mapFromEntity(entity: CustomerArticleReviewEntity): CustomerArticleReview? {
        if (entity.bewerterId == null) {
            return null
        }
        if (entity.bewertungId == null) {
            return null
        }

        return CustomerArticleReview(
            reviewId = entity.bewertungId,
            reviewerId = entity.bewerterId,
            title = entity.titel,
            text = entity.text,
            stars = entity.sterne,
            date = entity.bewertetAm,
            articleDescription = entity.bezeichnungWerk,
            reviewerDescription = entity.bezeichnungBewerter,
        )
    }
}
