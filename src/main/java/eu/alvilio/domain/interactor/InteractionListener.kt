/*
 * Callback contract for a single result. Errors are only logged unless an implementer overrides
 * onError.
 */
package eu.alvilio.domain.interactor

import android.util.Log

interface InteractionListener<in Result> {

    fun onSuccess(result: Result)

    fun onError(error: Throwable) {
        Log.e(TAG, "error while listening", error)
    }

    companion object {
        const val TAG = "InteractionListener"
    }
}
