/*
 * Restarts the Braze SDK connection for a mandant, synchronously on the caller's thread.
 */
package eu.alvilio.domain.interactor.push

import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.repository.BrazeSdkConnection
import javax.inject.Inject

class ReInitBrazeUseCase @Inject constructor(
    private val brazeSdkConnection: BrazeSdkConnection
) {

    fun execute(mandant: Mandant) {
        brazeSdkConnection.reInit(mandant)
    }

}
