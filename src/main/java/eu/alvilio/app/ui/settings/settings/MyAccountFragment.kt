/*
 * Hosts the my-account Compose screen and restarts the app after a mandant change. onCreateView
 * passes the injected navigator, a back action and a mandant callback to MyAccountScreen. That
 * callback shows the selector sheet on the parent fragment manager and listens for its
 * "mandant_change" result. When that result arrives, MainActivity is relaunched on the settings
 * deep link.
 */
package eu.alvilio.app.ui.settings.settings

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.navigation.LinkHandler.DeepLinkTarget
import eu.alvilio.app.ui.MainActivity
import eu.alvilio.app.ui.settings.mandantselection.MandantSelectorSheet
import eu.alvilio.ui.fragments.ComposeViewProvider
import javax.inject.Inject

@AndroidEntryPoint
class MyAccountFragment : Hilt_MyAccountFragment() {

    @Inject
    lateinit var composeViewProvider: ComposeViewProvider

    @Inject
    lateinit var navigator: MyAccountNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A recreated fragment is a new listener owner, so the listener is registered again in
        // case the sheet is still open. On a first start no sheet can be showing yet.
        if (savedInstanceState != null) listenForMandantChange()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeViewProvider.createAlvilioComposeView {
            MyAccountScreen(
                navigator = navigator,
                onNavigationClick = {
                    activity?.onBackPressedDispatcher?.onBackPressed()
                },
                onChangeMandantClick = this::openChangeMandantDialog,
            )
        }
    }

    private fun openChangeMandantDialog() {
        val dialog = MandantSelectorSheet.newInstance()
        dialog.show(parentFragmentManager, MyAccountFragment::class.java.name)

        listenForMandantChange()
    }

    private fun listenForMandantChange() {
        // Listen for the result of the mandant selection sheet
        parentFragmentManager.setFragmentResultListener("mandant_change", this) { _, _ ->

            // Restart the main activity in a fresh task on the settings deep link so the screen is rebuilt
            val intent = MainActivity.newIntent(requireActivity())
            // Clearing the task discards the existing back stack, so the app comes back with
            // nothing kept from before the change.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.data = DeepLinkTarget.SETTINGS.createDeepLink()
            startActivity(intent)
        }
    }

    companion object {
        fun newInstance() = MyAccountFragment()
    }
}
