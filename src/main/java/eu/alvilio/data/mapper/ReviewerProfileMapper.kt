package eu.alvilio.data.mapper

import eu.alvilio.data.model.ReviewerProfileEntity
import eu.alvilio.domain.model.review.ReviewerProfile

import java.util.Date

import javax.inject.Inject

class ReviewerProfileMapper @Inject constructor() {

    /**
     * Missing kundeId and filialId become -1, missing flags false, and missing counts 0.
     * geburtstag is read as milliseconds since the epoch.
     */
    fun mapFromEntity(entity: ReviewerProfileEntity) =
        ReviewerProfile(
            kundeId = entity.kundeId ?: -1L,
            identNr = entity.identNr,
            buchhaendler = entity.buchHaendler ?: false,
            buchprofi = entity.buchProfi ?: false,

            abteilung = entity.abteilung,
            funktion = entity.funktion,
            filialId = entity.filialId ?: -1L,

            profilBildUrl = entity.profilBildUrl,
            name = entity.name,

            geburtsdatum = entity.geburtstag?.toLong()?.let { Date(it) },

            alter = entity.alter,
            ort = entity.ort,

            email = entity.email,

            anzahlKommentare = entity.anzahlBewertungen ?: 0,
            anzahlDislike = entity.bewertetNegativ ?: 0,
            anzahlLike = entity.bewertetPositiv ?: 0,

            lieblingsAutoren = entity.lieblingsAutoren
        )
}
