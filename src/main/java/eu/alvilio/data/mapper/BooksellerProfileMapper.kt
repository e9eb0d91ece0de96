/*
 * Assembles a BooksellerProfile from its entity, handing the nested bookseller and each review to
 * the injected mappers.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.BooksellerProfileEntity
import eu.alvilio.domain.model.BooksellerProfile
import javax.inject.Inject

class BooksellerProfileMapper @Inject constructor(
    private val booksellerMapper: BooksellerMapper,
    private val reviewMapper: BooksellerReviewMapper
) {
    /**
     * The bookseller stays null when the entity has none, while reviews are mapped one for one in
     * their original order.
     */
    fun mapFromEntity(entity: BooksellerProfileEntity) = BooksellerProfile(
        name = entity.name,
        pictureUrl = entity.bildUrl,
        id = entity.id,
        reviewCount = entity.anzahlBewertungen,
        favorized = entity.favorisiert,
        bookseller = entity.buchhaendler?.let(booksellerMapper::mapFromEntity),
        reviews = entity.bewertungen.map(reviewMapper::mapFromEntity)
    )
}
