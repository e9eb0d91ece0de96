/*
 * Copies a reviewer profile entity into the domain ReviewerProfile field by field.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.ReviewerProfileEntity
import eu.alvilio.domain.model.review.ReviewerProfile

import java.util.Date

import javax.inject.Inject

class ReviewerProfileMapper @Inject constructor() {

    /**
     * Missing client and store ids become -1, missing flags false and missing counts 0; other
     * optional fields pass through unchanged. A present birthday is converted to Long and read by
     * java.util.Date as milliseconds since the epoch.
     */
    fun mapFromEntity(entity: ReviewerProfileEntity) =
        ReviewerProfile(
            clientId = entity.kundeId ?: -1L,
            id = entity.identNr,
            bookseller = entity.buchHaendler ?: false,
            bookProfessional = entity.buchProfi ?: false,

            areaOfExpertise = entity.abteilung,
            role = entity.funktion,
            storeId = entity.filialId ?: -1L,

            profileImage = entity.profilBildUrl,
            name = entity.name,

            birthday = entity.geburtstag?.toLong()?.let { Date(it) },

            age = entity.alter,
            city = entity.ort,

            email = entity.email,

            reviewsCount = entity.anzahlBewertungen ?: 0,
            negativeReviewsCount = entity.bewertetNegativ ?: 0,
            positiveReviewsCount = entity.bewertetPositiv ?: 0,

            favoriteAuthors = entity.lieblingsAutoren
        )
}
