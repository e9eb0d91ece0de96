/*
 * On each process start, runs the bootstrap check and looks for the mandant whose id is stored in
 * preferences. If the returned bootstrap lists that mandant, both are published to the shared
 * providers and the id is saved again. Registration happens in init, so building this object
 * starts the behavior. setupMandantComponent is also public through AppManager, so other code can
 * switch the mandant directly.
 */
package eu.alvilio.app

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.BootstrapProvider
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.MandantProvider
import eu.alvilio.domain.provider.AppManager
import eu.alvilio.domain.repository.ApplicationPreferencesRepository

import javax.inject.Inject

/**
 * Checks the [Bootstrap] on every app start and sets up the stored mandant.
 */
class AppManagerImpl @Inject constructor(
    private val checkBootstrapUseCase: ParameterlessSingleUseCase<Bootstrap>,
    private val preferences: ApplicationPreferencesRepository,
    private val bootstrapProvider: BootstrapProvider,
    private val mandantProvider: MandantProvider,
) : AppManager {

    init {
        // ProcessLifecycleOwner reports onStart when the app as a whole comes to the foreground,
        // not once per activity.
        ProcessLifecycleOwner.get().lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                checkBootstrapUseCase.execute({ bootstrap ->
                    findMandant(bootstrap)?.let { mandant ->
                        setupMandantComponent(bootstrap, mandant)
                    }
                })
            }
        })
    }

    private fun findMandant(bootstrap: Bootstrap): Mandant? {
        // An id of zero or below means no mandant is stored, so setup is skipped.
        if (preferences.mandantId <= 0) {
            return null
        }
        // If the stored id is not in the bootstrap list, null is returned and the providers keep
        // their earlier values.
        return bootstrap.mandants.firstOrNull { it.mandantId == preferences.mandantId }
    }

    override fun setupMandantComponent(bootstrap: Bootstrap, mandant: Mandant) {
        // Make bootstrap and mandant available throughout the application.
        bootstrapProvider.bootstrap = bootstrap
        mandantProvider.mandant = mandant

        // Store the current mandant to know which one is currently active.
        preferences.mandantId = mandant.mandantId
    }
}
