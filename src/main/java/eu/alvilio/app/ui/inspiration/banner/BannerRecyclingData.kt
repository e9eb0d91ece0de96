/*
 * Fetches a banner through a parameterless single use case and publishes the outcome through the
 * base class's view state, loaded flag and listeners.
 */
package eu.alvilio.app.ui.inspiration.banner

import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.model.Banner
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Success

class BannerRecyclingData(
    private val getBannerUseCase: ParameterlessSingleUseCase<Banner>
) : ModuleRecyclingData() {

    /**
     * The force flag is not read, so every call starts a new fetch; on failure the loaded flag
     * falls back to false and listeners get a null error.
     */
    override fun obtainData(forceRedownloadIfAlreadyObtained: Boolean) {
        getBannerUseCase.execute(
            onSuccess = {
                setViewState(Success(it))
                isContentLoaded = true
                notifyAllListenersDataUpdated()
            },
            onError = {
                setViewState(Failure<Any>(Throwable("")))
                isContentLoaded = false
                notifyAllListenersDataUpdateError(null)
            }
        )
    }
}
