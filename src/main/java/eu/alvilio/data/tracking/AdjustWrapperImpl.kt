/*
 * Forwards each call unchanged to the static Adjust SDK. trackEvent also writes the event token
 * and partner parameters to the debug log before passing the event on.
 */
package eu.alvilio.data.tracking

import android.util.Log
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import eu.alvilio.domain.extensions.TAG

class AdjustWrapperImpl : AdjustWrapper {
    override fun setEnabled(enabled: Boolean) {
        Adjust.setEnabled(enabled)
    }

    override fun onCreate(adjustConfig: AdjustConfig) {
        Adjust.onCreate(adjustConfig)
    }

    override fun onPause() {
        Adjust.onPause()
    }

    override fun onResume() {
        Adjust.onResume()
    }

    override fun trackEvent(adjustEvent: AdjustEvent) {
        Log.d(this.TAG, "${adjustEvent.eventToken} - ${adjustEvent.partnerParameters}")
        Adjust.trackEvent(adjustEvent)
    }
}
