/*
 * Shows the account deletion screen as a Compose view inside a Hilt-injected fragment.
 * onCreateView builds the view through the injected ComposeViewProvider and wires three callbacks.
 * Back navigation goes to the activity's back-press dispatcher. The start page callback switches
 * to the app section through InspirationFragmentOpener. Customer service opens the contact form
 * through DefaultWebViewFragmentOpener. Callers create the fragment through newInstance.
 */
package eu.alvilio.app.ui.settings.accountdeletion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragmentOpener
import eu.alvilio.app.ui.inspiration.InspirationFragmentOpener
import eu.alvilio.ui.fragments.ComposeViewProvider
import javax.inject.Inject

@AndroidEntryPoint
class AccountDeletionFragment : Hilt_AccountDeletionFragment() {
    @Inject
    lateinit var composeViewProvider: ComposeViewProvider

    @Inject
    lateinit var defaultWebViewFragmentOpener: DefaultWebViewFragmentOpener

    @Inject
    lateinit var inspirationFragmentOpener: InspirationFragmentOpener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? =
        composeViewProvider.createAlvilioComposeView {
            AccountDeletionScreen(
                onNavigationClick = { activity?.onBackPressedDispatcher?.onBackPressed() },
                onStartPageClick = { inspirationFragmentOpener.switchToAppSection() },
                onCustomerServiceClick = { defaultWebViewFragmentOpener.openContactForm() },
            )
        }

    companion object {
        fun newInstance() = AccountDeletionFragment()
    }
}
