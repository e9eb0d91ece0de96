/*
 * Loads Abo information for one article from the remote API and hands the raw response to the
 * mapper, so callers receive only the domain model.
 */
package eu.alvilio.adp.data.repository

import eu.alvilio.adp.data.mapper.AboInformationMapper
import eu.alvilio.adp.data.remote.AboInformationAPI
import eu.alvilio.adp.domain.model.AboInformation
import eu.alvilio.adp.domain.repository.AboInformationRepository
import javax.inject.Inject

class AboInformationRepositoryImpl @Inject constructor(
    private val aboService: AboInformationAPI,
    private val mapper: AboInformationMapper
) : AboInformationRepository {
    override suspend fun getAboArticleInformation(
        matNr: String,
        retailPrice: Int,
        previousPrice: Int?
    ): AboInformation {
        // Any exception from the API call or the mapper reaches the caller unchanged.
        return mapper.mapFromEntity(
            aboService.getAboArticleInformation(
                matNr,
                retailPrice,
                previousPrice
            )
        )
    }
}
