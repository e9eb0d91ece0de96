/*
 * Declares a suspending AboInformation lookup by matNr and retail price; previousPrice defaults to
 * null.
 */
package eu.alvilio.adp.domain.repository

import eu.alvilio.adp.domain.model.AboInformation

interface AboInformationRepository {
    suspend fun getAboArticleInformation(
        matNr: String,
        retailPrice: Int,
        previousPrice: Int? = null
    ): AboInformation
}
