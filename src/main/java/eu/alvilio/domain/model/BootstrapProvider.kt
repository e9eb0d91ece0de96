/*
 * Holds one Bootstrap in memory. The first read loads it from the repository's local copy and
 * caches it. Assigning the property replaces the cache, so later reads skip the repository.
 */
package eu.alvilio.domain.model

import eu.alvilio.domain.repository.BootstrapRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BootstrapProvider @Inject constructor(
    private val bootstrapRepository: BootstrapRepository,
) {

    private var cachedBootstrap: Bootstrap? = null

    var bootstrap: Bootstrap
        get() {
            var cachedValue = cachedBootstrap

            if (cachedValue == null) {
                // Throws if no local bootstrap is stored when this first runs.
                cachedValue = bootstrapRepository.getLocalBootstrap()!!
                this.cachedBootstrap = cachedValue
            }
            return cachedValue
        }
        set(value) {
            this.cachedBootstrap = value
        }
}
