package eu.alvilio.app.ui.inspiration.bookseller

import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData
import eu.alvilio.domain.interactor.CompletableUseCase
import eu.alvilio.domain.interactor.bookseller.GetFavoriteBooksellerForInspiration
import eu.alvilio.domain.interactor.bookseller.GetFavoriteBooksellerParameter
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.viewstate.Success

class InspirationBooksellerRecyclingData(
    private val getFavoriteBooksellerForInspiration: GetFavoriteBooksellerForInspiration,
    private val updateProvIdByBooksellerUseCase: CompletableUseCase<String>
) : ModuleRecyclingData() {

    companion object {
        const val MAX_SHOWN_BOOKSELLER = 3
        const val MAX_SHOWN_REVIEWS = 6
    }

    override fun obtainData(forceRedownloadIfAlreadyObtained: Boolean) {
        // Skip when content is already loaded, unless a refresh is forced.
        if (isContentLoaded && !forceRedownloadIfAlreadyObtained) return

        // An empty result leaves isContentLoaded false, so the next call fetches again. On error
        // the flag keeps its value and listeners get onDataUpdateError; booksellers already shown
        // keep their Success state, so a failed refresh leaves them in place.
        getFavoriteBooksellerForInspiration.execute(
            params = GetFavoriteBooksellerParameter(MAX_SHOWN_BOOKSELLER, MAX_SHOWN_REVIEWS),
            onSuccess = {
                setViewState(Success(it))
                isContentLoaded = it.isNotEmpty()
                notifyAllListenersDataUpdated()
            },
            onError = {
                if (!isContentLoaded) setViewState(Failure<Any>(it))
                notifyAllListenersDataUpdateError(it)
            }
        )
    }

    /**
     * The id is sent to the use case as its decimal string.
     */
    fun updateProvIdByBookseller(reviewerId: Long) {
        updateProvIdByBooksellerUseCase.execute(reviewerId.toString())
    }

}
