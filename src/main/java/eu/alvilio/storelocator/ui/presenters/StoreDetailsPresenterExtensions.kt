/*
 * These are extension functions on StoreDetailsPresenter that fetch a store by id and push it to
 * the details view, setting the presenter's store and loading fields. getStoreInfo runs the use
 * case and passes a success to onStoreInfoReceived, which updates the view from the store, the
 * favorite id and the mode. Once the use case calls back, loading is false on both the success and
 * the error path.
 */
package eu.alvilio.storelocator.ui.presenters

import android.util.Log
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.SingleUseCase
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.pos.StoreInfo

fun StoreDetailsPresenter.getStoreInfo(storeId: Long?, favoriteStoreId: Long?, getStoreInfoUseCase: SingleUseCase<StoreInfo, Long>?, view: StoreDetailsContract.View?, mode: StoreDetailsPresenter.Mode?, mandant: Mandant?) {
    // Only favoriteStoreId and view may be null. If any other argument is missing, the function
    // logs, resets loading and makes no request.
    if (storeId == null || getStoreInfoUseCase == null || mode == null || mandant == null) {
        Log.e(StoreDetailsPresenter.TAG, "Arguments for getStoreInfo should not be null!")
        loading = false
    } else {
        getStoreInfoUseCase.execute(storeId, object : InteractionListener<StoreInfo?> {
            override fun onSuccess(result: StoreInfo?) {
                onStoreInfoReceived(result, favoriteStoreId, view, mode, mandant)
            }

            override fun onError(error: Throwable) {
                Log.e("InteractionListener", "Error getting StoreInfo", error)
                // Every error shows the connectivity alert, whatever caused it.
                view?.showFloatingAlertConnectivityIssues()
                loading = false
            }
        })
    }
}

/**
 * True when the SAP number equals favoriteStoreId; a null store with a null favoriteStoreId also
 * counts as a match.
 */
private fun isFavoriteStore(storeInfo: StoreInfo?, favoriteStoreId: Long?): Boolean = storeInfo?.sapStoreNumber == favoriteStoreId

private fun isModeFavorite(mode: StoreDetailsPresenter.Mode?): Boolean = mode == StoreDetailsPresenter.Mode.FAVORITE

fun StoreDetailsPresenter.onStoreInfoReceived(result: StoreInfo?, favoriteStoreId: Long?, view: StoreDetailsContract.View?, mode: StoreDetailsPresenter.Mode?, mandant: Mandant?) {
    // Unlike in getStoreInfo, a null argument here leaves loading unchanged.
    if (mode == null || mandant == null) {
        Log.e(StoreDetailsPresenter.TAG, "Arguments for onStoreInfoReceived should not be null!")
    } else {
        store = result
        // A null result still reaches the view; the last argument says whether a store exists.
        view?.showStoreInfo(store, isModeFavorite(mode), store != null)
        if (isFavoriteStore(result, favoriteStoreId)) {
            view?.updateFavStorePresentation(true, store != null)
        }
        // Only FAVORITE mode can hide the event list.
        if (isModeFavorite(mode)) {
            // No store info at all or an empty event list hides the events
            if (result == null || result.events.isEmpty()) {
                view?.hideEventList()
            }
        }
        loading = false
    }
}
