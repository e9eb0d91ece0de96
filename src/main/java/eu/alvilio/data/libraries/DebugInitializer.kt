/*
 * Provides debug initialization and shake-detector start and stop calls that do nothing, so
 * callers can invoke them unconditionally. The shake callback is never called.
 */
package eu.alvilio.data.libraries

import android.app.Activity
import android.content.Context

object DebugInitializer {

    fun init(context: Context) {
        // do nothing
    }

    fun startShakeDetector(activity: Activity, shakeDetectorCallback: () -> Unit = {}) {
        // do nothing
    }

    fun stopShakeDetector(context: Context) {
        // do nothing
    }
}
