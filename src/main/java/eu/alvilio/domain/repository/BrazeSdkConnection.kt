/*
 * Initialises the Braze SDK for a mandant, with a separate re-init call.
 */
package eu.alvilio.domain.repository

import eu.alvilio.domain.model.Mandant

interface BrazeSdkConnection {

    fun init(mandant: Mandant)

    fun reInit(mandant: Mandant)
}
