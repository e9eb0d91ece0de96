/*
 * Fetches the bootstrap data when the app starts, picks the mandant to use and classifies the
 * launch as first open, update or default. All of this happens inside the Single's map, so the
 * mandant component is set up and the last version is recorded only after the fetch succeeds. The
 * bootstrap, the chosen mandant and the start type are then emitted together as one response.
 */
package eu.alvilio.domain.interactor.appstart

import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.injection.ObserverScheduler
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.provider.AppManager
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.BootstrapRepository
import io.reactivex.Scheduler
import io.reactivex.Single
import java.util.Locale
import javax.inject.Inject

class AppStartUseCase @Inject constructor(
    @IOScheduler executor: Scheduler,
    @ObserverScheduler scheduler: Scheduler,
    private val bootstrapRepository: BootstrapRepository,
    private val appPrefs: ApplicationPreferencesRepository,
    private val appManager: AppManager
) : ParameterlessSingleUseCase<AppStartUseCase.AppStartResponse>(executor, scheduler) {

    data class AppStartResponse(
        val bootstrap: Bootstrap,
        val mandant: Mandant,
        val startType: StartType
    )

    /**
     * APP_UPDATE overrides FIRST_OPEN because it is checked last. A mandantId of -1 counts as a
     * first open even when isFirstOpen is false.
     */
    private fun getStartType(): StartType {
        var type = StartType.DEFAULT
        if (appPrefs.isFirstOpen || appPrefs.mandantId == -1) {
            type = StartType.FIRST_OPEN
        }
        if (appPrefs.isUpdated) {
            type = StartType.APP_UPDATE
        }
        return type
    }

    enum class StartType {
        FIRST_OPEN,
        APP_UPDATE,
        DEFAULT
    }

    override fun buildUseCaseObservable(): Single<AppStartResponse> {
        // The mandant is the one matching the stored id, else the one whose country name equals
        // the device locale's country, else the first one. first() throws on an empty list, which
        // errors the Single.
        return bootstrapRepository.fetchBootstrap().map { bootstrap ->
            val mandant = bootstrap.mandants.firstOrNull { mandant ->
                mandant.mandantId == appPrefs.mandantId
            } ?: bootstrap.mandants.firstOrNull { mandant ->
                mandant.country.name == Locale.getDefault().country
            } ?: bootstrap.mandants.first()
            // The start type is read before updateLastVersion runs, so it sees the preferences as
            // they were before this launch writes to them.
            val startType = getStartType()
            appManager.setupMandantComponent(bootstrap, mandant)
            appPrefs.updateLastVersion()
            return@map AppStartResponse(bootstrap, mandant, startType)
        }
    }
}
