/*
 * Starts the Braze SDK connection for a given mandant, synchronously on the caller's thread.
 */
package eu.alvilio.domain.interactor.push

import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.repository.BrazeSdkConnection
import javax.inject.Inject

class InitBrazeUseCase @Inject constructor(
    private val brazeSdkConnection: BrazeSdkConnection
) {
    fun execute(mandant: Mandant) {
        brazeSdkConnection.init(mandant)
    }

}
