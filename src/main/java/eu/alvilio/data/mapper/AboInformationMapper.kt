/*
 * Turns an AboInformationEntity into the domain AboInformation by copying each field to its
 * counterpart, with no defaults or conversion.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.aboshop.AboInformationEntity
import eu.alvilio.domain.model.aboshop.AboInformation
import javax.inject.Inject

@Deprecated("Use eu.alvilio.adp.data.mapper.AboInformationMapper")
class AboInformationMapper @Inject constructor() {

    /**
     * Values pass straight through, so any null held by the entity reaches the domain object
     * unchanged where its type allows.
     */
    fun mapFromEntity(entity: AboInformationEntity): AboInformation {
        return AboInformation (
            checked = entity.checked,
            credit = entity.guthaben,
            buttonText = entity.schaltflaechenText,
            taxInformation = entity.steuerInformation,
            additionalInformation = entity.zusatzInformation,
            price = entity.anzeigePreis,
            previousPrice = entity.anzeigeStreichpreis,
            submitUrl = entity.submitUrl
        )
    }
}
