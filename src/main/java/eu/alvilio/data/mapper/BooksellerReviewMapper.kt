/*
 * Converts a bookseller review entity into the domain review model.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.BooksellerReviewEntity
import eu.alvilio.domain.model.review.BooksellerReview
import javax.inject.Inject

class BooksellerReviewMapper @Inject constructor() {
    /**
     * The image comes from the review itself first and then from its article; matNr, title and
     * text become empty strings when missing.
     */
    fun mapFromEntity(entity: BooksellerReviewEntity) = BooksellerReview(
        id = entity.id,
        reviewerId = entity.bewerterId,
        rating = entity.anzahlSterne,
        date = entity.datum,
        matNr = entity.matNr ?: "",
        imageUrl = entity.bildUrl ?: entity.artikel?.bildUrl,
        title = entity.titel ?: "",
        promoted = entity.promoted,
        text = entity.text ?: ""
    )
}
