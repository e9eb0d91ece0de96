/*
 * Hosts the debug deep-link screen in a fragment: onCreateView builds a ComposeView, routes its
 * back action to the activity's back dispatcher and passes each opened link to the injected
 * navigator. debugNavigator must be injected before any link is opened.
 */
package eu.alvilio.app.ui.settings.debug.internaldeeplinks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.compose.ui.platform.ComposeView

import eu.alvilio.app.ui.settings.debug.DebugNavigator
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.ui.fragments.BaseFragment

import javax.inject.Inject

class DebugInternalDeepLinksFragment : BaseFragment() {
    companion object {
        fun newInstance() = DebugInternalDeepLinksFragment()
    }

    @Inject
    lateinit var debugNavigator: DebugNavigator

    /**
     * No ScreenTrackInfo is supplied for this screen.
     */
    override val screenTrackInfo: ScreenTrackInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = ComposeView(requireContext())
        view.setContent {
            DebugInternalDeepLinksScreen(
                onBackClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
                onOpenDeepLink = ::handleDeepLink,
            )
        }
        return view
    }

    private fun handleDeepLink(url: String) {
        try {
            debugNavigator.handleDeepLink(url)
        } catch (e: Exception) {
            // Any exception from the navigator is caught and shown as a long toast of its toString
            // text, so it does not propagate.
            Toast.makeText(
                requireContext(),
                e.toString(),
                Toast.LENGTH_LONG,
            ).show()
        }
    }
}
