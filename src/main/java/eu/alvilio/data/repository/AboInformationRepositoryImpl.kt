/*
 * Fetches abo information for an article through AboInformationAPI and maps it into the domain
 * model, rejecting any answer that carries neither of the two checked values.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.mapper.AboInformationMapper
import eu.alvilio.data.remote.aboshop.AboInformationAPI
import eu.alvilio.domain.model.aboshop.AboInformation
import eu.alvilio.domain.repository.AboInformationRepository
import io.reactivex.Single
import javax.inject.Inject

@Deprecated(
    message = "Use eu.alvilio.adp.data.repository.AboInformationRepositoryImpl"
)
class AboInformationRepositoryImpl @Inject constructor(
    private val aboService: AboInformationAPI,
    private val mapper: AboInformationMapper
) : AboInformationRepository {

    override fun getAboArticleInformation(
        matnr: String,
        retailPrice: Int,
        previousPrice: Int?
    ): Single<AboInformation> {
        return aboService.getAboArticleInformation(matnr, retailPrice, previousPrice)
            .map {
                // Throwing inside map makes the Single fail with this IllegalArgumentException
                // instead of emitting. A response with only one of guthaben and anzeigePreis
                // filled still reaches the mapper.
                if (it.guthaben.isNullOrEmpty() && it.anzeigePreis.isNullOrEmpty()) {
                    throw IllegalArgumentException("Credit and price are empty.")
                }
                mapper.mapFromEntity(it)
            }
    }

}
