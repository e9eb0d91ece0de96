/*
 * Loads the top-level product line categories for the sortiment module and publishes them through
 * the inherited view state and listener notifications. A successful load with children becomes
 * Success, while an empty result or a use case error both go through onError, which sets Failure.
 */
package eu.alvilio.app.ui.inspiration.sortiment

import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData
import eu.alvilio.domain.exception.NotFoundException
import eu.alvilio.domain.interactor.ParameterlessSingleUseCase
import eu.alvilio.domain.model.ProductLineTopLevelResponse
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.Success

class SortimentNavigationRecyclingData(
    private val getNavigationUseCase: ParameterlessSingleUseCase<ProductLineTopLevelResponse>
) : ModuleRecyclingData() {

    override fun obtainData(forceRedownloadIfAlreadyObtained: Boolean) {
        // A forced reload always runs. After a failure, isContentLoaded is false, so the next call
        // retries without needing the flag.
        if (isContentLoaded && !forceRedownloadIfAlreadyObtained) return

        setViewState(Loading<Any>())
        getNavigationUseCase.execute(
            onSuccess = {
                if (it.children.isEmpty()) {
                    onError(NotFoundException())
                } else {
                    // State is set before listeners are notified, because listeners read
                    // viewState to get the list.
                    isContentLoaded = true
                    setViewState(Success(it.children))
                    notifyAllListenersDataUpdated()
                }
            },
            onError = {
                onError(it)
            }
        )
    }

    private fun onError(error: Throwable) {
        isContentLoaded = false
        setViewState(Failure<Any>(error))
        notifyAllListenersDataUpdateError(error)
    }
}
