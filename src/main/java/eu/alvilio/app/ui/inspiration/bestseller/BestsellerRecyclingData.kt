/*
 * Fetches bestseller items and publishes them through the base class state and listeners, in the
 * same way as the banner module.
 */
package eu.alvilio.app.ui.inspiration.bestseller

import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData
import eu.alvilio.domain.interactor.bestseller.GetBestsellerUseCase
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Success

class BestsellerRecyclingData(
    private val getBestsellerUseCase: GetBestsellerUseCase
) : ModuleRecyclingData() {

    /**
     * The force flag is unused, so each call fetches again; an error stores a Failure state,
     * clears the loaded flag and reports null to listeners.
     */
    override fun obtainData(forceRedownloadIfAlreadyObtained: Boolean) {
        getBestsellerUseCase.execute(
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
