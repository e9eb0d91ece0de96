package eu.alvilio.domain.provider

import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.Mandant

/**
 * This interface is used to control the lifecycle of a dependency container
 */
interface AppManager {
    /**
     * This function provides a scope for all dependencies which depends on some mandant specific settings
     */
    fun setupMandantComponent(bootstrap: Bootstrap, mandant: Mandant)
}
