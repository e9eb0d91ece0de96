/*
 * Supplies the current mandant as one shared injected instance, looking it up lazily in the local
 * bootstrap data by the mandant id stored in preferences and caching it.
 */
package eu.alvilio.domain.model

import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.BootstrapRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class MandantProvider @Inject constructor(
    private val bootstrapRepository: BootstrapRepository,
    private val appPrefs: ApplicationPreferencesRepository,
) {

    /**
     * Stays null until a lookup succeeds or the setter runs; after that, changes to the stored id
     * are not seen.
     */
    private var cachedMandant: Mandant? = null

    var mandant: Mandant
        get() {
            return cachedMandant ?: run {
                val mandants = bootstrapRepository.getLocalBootstrap()?.mandants
                // Throws NullPointerException when there is no local bootstrap, no mandant list or
                // no matching id; a miss leaves the cache null, so the next read searches again.
                mandants?.find { it.mandantId == appPrefs.mandantId }.also { mandant ->
                    cachedMandant = mandant
                }!!
            }
        }

        set(value) {
            // Replaces the cached value, which later reads return without a lookup.
            cachedMandant = value
        }

}
