/*
 * Builds an https base URL from the mandant's domain, choosing an app or plain host prefix plus an
 * integration variant when the preferences report the integration stage.
 */
package eu.alvilio.adp.data.mapper.helper

import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import javax.inject.Inject

class BaseURLBuilder @Inject constructor(
    private val mandant: Mandant,
    private val applicationPreferences: ApplicationPreferencesRepository
) {
    fun makeBaseURL(hasAppSubDomain: Boolean): String {
        val domain = mandant.domain
        val prefixDomain = if(applicationPreferences.isCurrentStageIntegration()) {
            if (hasAppSubDomain) "app-integration.$domain" else "integration.$domain"
        } else {
            if (hasAppSubDomain) "app.$domain" else "www.$domain"
        }

        return "https://$prefixDomain"
    }
}
