package eu.alvilio.data.mapper

import eu.alvilio.data.model.BooksellerReviewEntity
import eu.alvilio.domain.model.review.BooksellerReview
import javax.inject.Inject

class BooksellerReviewMapper @Inject constructor() {
    /**
     * A missing article id, headline or comment becomes an empty string. The image falls back to
     * the article's image and may still be null.
     */
    fun mapFromEntity(entity: BooksellerReviewEntity) = BooksellerReview(
        id = entity.id,
        authorId = entity.bewerterId,
        rating = entity.anzahlSterne,
        date = entity.datum,
        articleId = entity.matNr ?: "",
        imageUrl = entity.bildUrl ?: entity.artikel?.bildUrl,
        headline = entity.titel ?: "",
        isPromoted = entity.promoted,
        comment = entity.text ?: ""
    )
}
