/*
 * Callback contract for a stream of results. By default, errors are logged and completion does
 * nothing.
 */
package eu.alvilio.domain.interactor

import android.util.Log

interface InteractionObservableListener<in Result> {

    fun onNext(result: Result)

    fun onError(error: Throwable) {
        Log.e(TAG, "error while listening", error)
    }

    fun onComplete() {}

    companion object {
        const val TAG = "InteractionObservableListener"
    }
}
