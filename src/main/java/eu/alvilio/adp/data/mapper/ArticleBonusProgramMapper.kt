/*
 * Turns a parsed bonus-program response into domain ArticleBonusProgram objects, keeping only
 * entries whose type string is one of the five recognised constants. mapFromEntity walks the
 * response list and asks the private mapType about each entry's type. Entries it cannot map are
 * dropped instead of failing the whole list. The text fields of kept entries pass through
 * unchanged, nulls included.
 */
package eu.alvilio.adp.data.mapper

import eu.alvilio.adp.data.model.ArticleBonusProgramEntity
import eu.alvilio.adp.data.model.ArticleBonusProgramResponseEntity
import eu.alvilio.adp.domain.model.ArticleBonusProgram
import eu.alvilio.adp.domain.model.ArticleBonusProgram.Type.MILES_AND_MORE
import eu.alvilio.adp.domain.model.ArticleBonusProgram.Type.PAYBACK
import eu.alvilio.adp.domain.model.ArticleBonusProgram.Type.ALVILIO_AT_BONUSCARD
import eu.alvilio.adp.domain.model.ArticleBonusProgram.Type.ALVILIO_CH_PREMIUMCARD
import eu.alvilio.adp.domain.model.ArticleBonusProgram.Type.ALVILIO_DE_KULTLCUB
import javax.inject.Inject

/**
 * Holds no state of its own.
 */
class ArticleBonusProgramMapper @Inject constructor() {

    /**
     * Matching is exact and case-sensitive, and null or any unknown value yields null; for example
     * "payback" gives null while "PAYBACK" gives PAYBACK.
     */
    private fun mapType(type: String?): ArticleBonusProgram.Type? {
        return when (type) {
            ArticleBonusProgramEntity.TYPE_ALVILIO_AT_BONUSKARTE -> ALVILIO_AT_BONUSCARD
            ArticleBonusProgramEntity.TYPE_MILES_AND_MORE -> MILES_AND_MORE
            ArticleBonusProgramEntity.TYPE_ALVILIO_DE_KULTCLUB -> ALVILIO_DE_KULTLCUB
            ArticleBonusProgramEntity.TYPE_PAYBACK -> PAYBACK
            ArticleBonusProgramEntity.TYPE_ALVILIO_CH_PREMIUMCARD -> ALVILIO_CH_PREMIUMCARD
            else -> null
        }
    }

    fun mapFromEntity(entity: ArticleBonusProgramResponseEntity): List<ArticleBonusProgram> {
        // mapNotNull keeps the input order and skips entries whose type maps to null, so three
        // entries with one unknown typ give a list of two, and an empty list gives an empty list.
        return entity.bonusPrograms.mapNotNull { bonusProgramEntity ->
            mapType(bonusProgramEntity.typ)?.let {
                // The arguments are positional, so their order must match the ArticleBonusProgram
                // constructor.
                ArticleBonusProgram(
                    it,
                    bonusProgramEntity.titel,
                    bonusProgramEntity.text,
                    bonusProgramEntity.hilfeURL,
                    bonusProgramEntity.hilfeURLText
                )
            }
        }
    }
}
