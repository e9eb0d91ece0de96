/*
 * Decides what happens when the user asks for the bonus card or the bonus program. Signed-in users
 * go straight to the bonus card web view, while others first get a login information sheet. Both
 * public entry points share openBonusProgramOrCard and differ only in the LoginType handed to the
 * sheet. After login, a fragment result on the DEFAULT_LOGIN key opens the web view through a
 * main-thread post.
 */
package eu.alvilio.app.ui.settings.bonuscard

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.login.LoginInformationSheet
import eu.alvilio.ui.login.LoginInformationViewModel
import eu.alvilio.ui.navigation.WebViewOpenerInterface
import javax.inject.Inject

class BonusCardWebViewOpener @Inject constructor(
    private val context: Context,
    private val webViewOpenerInterface: WebViewOpenerInterface,
    private val fragmentManager: FragmentManager,
    private val userPreferences: UserPreferences
) {
    private fun navigateToBonusCard() {
        // Posting moves the open to a later main-looper message instead of running it inside the
        // fragment result callback.
        Handler(Looper.getMainLooper()).post {
            openBonusCardFeature()
        }
    }

    private fun openBonusCardFeature() {
        webViewOpenerInterface.openBonusCardWebView()
    }

    private fun openBonusProgramOrCard(loginType: LoginInformationViewModel.LoginType) {
        if (userPreferences.isUserLoggedIn()) {
            val loginWebViewFragment = fragmentManager.findFragmentByTag("login_web_view_fragment")
            // While the login web view fragment is visible, the top back stack entry is popped
            // before the bonus card opens.
            if (loginWebViewFragment != null && loginWebViewFragment.isVisible) {
                fragmentManager.popBackStack()
            }
            openBonusCardFeature()
        } else {
            openLoginInformation(loginType)
        }
    }

    private fun openLoginInformation(loginType: LoginInformationViewModel.LoginType) {
        // Returns early while a sheet with this tag is found, so a repeated request does not add
        // another sheet or listener.
        if (fragmentManager.findFragmentByTag(LoginInformationSheet.TAG) != null) {
            return
        }
        (context as? LifecycleOwner)?.let { lifecycleOwner ->
            fragmentManager.setFragmentResultListener(
                "DEFAULT_LOGIN",
                lifecycleOwner
            ) { _, _ -> navigateToBonusCard() }
            // Reached only when context is a LifecycleOwner; otherwise neither the result listener
            // nor the sheet is set up.
            LoginInformationSheet.newInstance(
                loginType,
                TrackingConst.ScreenName.BONUS_PROGRAM_LOGIN
            )
                .show(fragmentManager, LoginInformationSheet.TAG)
        }
    }

    fun openBonusCard() {
        openBonusProgramOrCard(LoginInformationViewModel.LoginType.BONUS_CARD)
    }

    fun openBonusProgram() {
        openBonusProgramOrCard(LoginInformationViewModel.LoginType.BONUS_PROGRAM)
    }
}
