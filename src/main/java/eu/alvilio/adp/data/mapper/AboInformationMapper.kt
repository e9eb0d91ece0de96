/*
 * Converts an AboInformationEntity into the domain AboInformation by copying each field across
 * under its domain name.
 */
package eu.alvilio.adp.data.mapper

import eu.alvilio.adp.data.model.AboInformationEntity
import eu.alvilio.adp.domain.model.AboInformation
import javax.inject.Inject

class AboInformationMapper @Inject constructor() {

    /**
     * A null zusatzInformation becomes an empty list, so additionalInformation is never null.
     * Every other field, nullable or not, is passed through unchanged.
     */
    fun mapFromEntity(entity: AboInformationEntity): AboInformation =
        with(entity) {
            AboInformation(
                checked = checked,
                credit = guthaben,
                buttonText = schaltflaechenText,
                taxInformation = steuerInformation,
                additionalInformation = zusatzInformation ?: emptyList(),
                creditAdditionalInformation = kundenGuthabenText,
                price = anzeigePreis,
                priceAdditionalInformation = anzeigePreisZusatzInformation,
                previousPrice = anzeigeStreichpreis,
                submitUrl = submitUrl,
                title = ueberschrift
            )
        }
}
