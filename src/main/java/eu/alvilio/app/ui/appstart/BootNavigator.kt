/*
 * Runs the boot flow's fragment transactions on one injected FragmentManager, adding screens to
 * the boot container and signalling the end of the overlay with a fragment result.
 */
package eu.alvilio.app.ui.appstart

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import eu.alvilio.app.R
import eu.alvilio.app.ui.dataprivacy.all.DataPrivacyFragment
import eu.alvilio.app.ui.dataprivacy.appstart.DataPrivacyAppStartOverlayFragment
import eu.alvilio.ui.navigation.addFragmentToStackByFragmentTag
import javax.inject.Inject

class BootNavigator @Inject constructor(private val fragmentManager: FragmentManager) {

    private fun addFragmentToStack(fragment: Fragment) {
        fragmentManager.addFragmentToStackByFragmentTag(R.id.boot_fragment_container, fragment)
    }

    /**
     * Sends "DATA_OVERLAY_FINISHED" with an empty bundle before popping the top back stack entry,
     * so a listener for that key can resume the boot flow.
     */
    fun closeDataPrivacyOverlay() {
        // Notify BootFragment
        fragmentManager.setFragmentResult("DATA_OVERLAY_FINISHED", Bundle())
        fragmentManager.popBackStack() // Close DataPrivacyOverlayFragment
    }

    fun navigateToDataPrivacyOverlay() {
        addFragmentToStack(DataPrivacyAppStartOverlayFragment.newInstance())
    }

    fun navigateToDataPrivacySettings() {
        addFragmentToStack(DataPrivacyFragment.newInstance(R.string.dynamic_title_data_privacy))
    }
}
