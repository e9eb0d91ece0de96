package eu.alvilio.data.push

import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.MandantType

/**
 * Braze app configurations, one per mandant and stage (production or integration). The app's
 * Braze API keys, endpoints and sender ids are not part of these sources, so the table holds no
 * entry yet: every lookup answers null and Braze stays unconfigured, as BrazeSdkConnectionImpl
 * expects for a mandant without a configuration.
 */
object BrazeConfiguration {

    data class BrazeAppConfig(
        val apiKey: String,
        val endpoint: String,
        val firebaseSenderId: String
    )

    private val configs: Map<Pair<MandantType, Boolean>, BrazeAppConfig> = emptyMap()

    /**
     * The configuration for the mandant's type on the production (isProd) or integration stage,
     * or null when there is none.
     */
    fun findBrazeAppConfig(mandant: Mandant, isProd: Boolean): BrazeAppConfig? =
        configs[mandant.mandantType to isProd]
}
