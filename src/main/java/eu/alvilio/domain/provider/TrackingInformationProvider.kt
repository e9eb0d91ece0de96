/*
 * Supplies the tracking client and session ids through suspend calls; either may be null.
 */
package eu.alvilio.domain.provider

interface TrackingInformationProvider {

    suspend fun getClientId(): String?

    suspend fun getSessionId(): Long?
}
