/*
 * Opens the in-app reader as a dialog fragment, but only for a logged-in user. A logged-in user
 * gets the reader at once, after a visible login web view fragment is popped. Otherwise a login
 * information sheet is shown. Any fragment result it sends on the "IN_APP_READING" key queues the
 * reader opening on the main looper.
 */
package eu.alvilio.app.ui.inappreading

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner

import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.login.LoginInformationSheet
import eu.alvilio.ui.login.LoginInformationViewModel
import eu.alvilio.ui.navigation.InAppReadingOpenerInterface
import eu.alvilio.ui.navigation.showAsDialog

class InAppReadingOpener(private val context: Context, private val fragmentManager: FragmentManager, private val userPreferences: UserPreferences) : InAppReadingOpenerInterface {

    private fun navigateToInAppReaderFeature() {
        // Posting queues the opening on the main thread's message queue, so it runs after the
        // fragment result callback has returned rather than inside it.
        Handler(Looper.getMainLooper()).post { openInAppReaderFeature() }
    }

    private fun openInAppReaderFeature() {
        val fragment = InAppReadingFragment.newInstance()
        fragmentManager.showAsDialog(fragment)
    }

    private fun openLoginInformation() {
        // If the sheet is already showing, nothing is done, so repeated calls don't stack a second
        // sheet.
        if (fragmentManager.findFragmentByTag(LoginInformationSheet.TAG) != null) {
            return
        }

        // The result listener needs a LifecycleOwner; when the context is not one, no sheet is
        // shown and the call has no effect.
        val lifecycle = context as? LifecycleOwner ?: return

        val requestKey = "IN_APP_READING"

        // The result bundle is ignored: any result on this key opens the reader. The listener is
        // scoped to the context's lifecycle and replaces an earlier listener registered for the
        // same key.
        fragmentManager.setFragmentResultListener(requestKey, lifecycle) { _, _ ->
            navigateToInAppReaderFeature()
        }

        val loginInformationSheet = LoginInformationSheet.newInstance(LoginInformationViewModel.LoginType.IN_APP_READER, TrackingConst.ScreenName.IN_APP_READING_READER_LOGIN)

        loginInformationSheet.show(fragmentManager, LoginInformationSheet.TAG)
    }

    // ---------------------------- InAppReadingOpenerInterface -------------------------------

    override fun openInAppReading() {
        val isUserLoggedIn = userPreferences.isUserLoggedIn()
        if (isUserLoggedIn) {
            // A visible login web view fragment is removed with one back stack pop before the
            // reader is shown over it.
            val fragment: Fragment? = fragmentManager.findFragmentByTag("login_web_view_fragment")
            if (fragment != null && fragment.isVisible) {
                fragmentManager.popBackStack()
            }

            openInAppReaderFeature()
        } else {
            openLoginInformation()
        }
    }
}
