/*
 * Lists the Adjust SDK operations that AdjustTracker calls, so the tracker depends on this
 * interface rather than on the static Adjust object.
 */
package eu.alvilio.data.tracking

import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent

interface AdjustWrapper {
    fun setEnabled(enabled: Boolean)
    fun onCreate(adjustConfig: AdjustConfig)
    fun onPause()
    fun onResume()
    fun trackEvent(adjustEvent: AdjustEvent)
}
