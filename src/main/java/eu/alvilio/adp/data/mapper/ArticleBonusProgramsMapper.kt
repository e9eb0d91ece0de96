/*
 * Turns the bonus-card list of an article bonus program response into domain ArticleBonusProgram
 * objects, keeping only entries whose type string is recognized. The injected BaseURLBuilder
 * supplies the prefix for each entry's help URL.
 */
package eu.alvilio.adp.data.mapper

import eu.alvilio.adp.data.mapper.helper.BaseURLBuilder
import eu.alvilio.adp.domain.model.ArticleBonusProgram
import eu.alvilio.data.model.ArticleBonusProgramResponseEntity
import javax.inject.Inject

class ArticleBonusProgramsMapper @Inject constructor(
    private val baseUrlBuilder: BaseURLBuilder
) {
    /**
     * Response order is kept, and unknown types are dropped rather than failing, so an empty or
     * all-unknown list gives an empty result. makeBaseURL(true) is called once per kept entry, and
     * hilfeUrl is appended to it with no separator inserted.
     */
    fun mapFromEntity(entity: ArticleBonusProgramResponseEntity): List<ArticleBonusProgram> =
        entity.bonuskarten.mapNotNull {
            // The strings must match the response exactly, including case and the spelling
            // "ALVILIO_DE_KULTLCUB". Any new program type needs its own branch here.
            val type = when (it.type) {
                "MILES_AND_MORE" -> ArticleBonusProgram.Type.MILES_AND_MORE
                "ALVILIO_AT_BONUSKARTE" -> ArticleBonusProgram.Type.ALVILIO_AT_BONUSCARD
                "ALVILIO_CH_PREMIUMKARTE" -> ArticleBonusProgram.Type.ALVILIO_CH_PREMIUMCARD
                "ALVILIO_DE_KULTLCUB" -> ArticleBonusProgram.Type.ALVILIO_DE_KULTLCUB
                "PAYBACK" -> ArticleBonusProgram.Type.PAYBACK
                "PAYBACK_AT" -> ArticleBonusProgram.Type.PAYBACK_AT
                else -> null
            }?.let { knownType ->
                ArticleBonusProgram(
                    type = knownType,
                    title = it.titel,
                    text = it.text,
                    helpURL = "${baseUrlBuilder.makeBaseURL(true)}${it.hilfeUrl}",
                    helpURLText = it.hilfeUrlText
                )
            }

            // Despite its name, type holds the finished ArticleBonusProgram or null. Returning
            // null here is what makes mapNotNull skip the entry.
            return@mapNotNull type
        }
}
