/*
 * Shows the used-book price offer screen as a Compose view inside a Hilt-injected fragment, and
 * forwards each navigation event from the view model to the navigator. The factory stores the
 * book's EAN in the fragment's arguments.
 */
package eu.alvilio.app.ui.usedbook.priceoffer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import eu.alvilio.app.ui.usedbook.navigation.UsedBookNavigator
import eu.alvilio.ui.fragments.ComposeViewProvider
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class UsedBookPriceOfferFragment : Hilt_UsedBookPriceOfferFragment() {
    @Inject
    lateinit var composeViewProvider: ComposeViewProvider

    @Inject
    lateinit var navigator: UsedBookNavigator
    private val viewModel: UsedBookPriceOfferViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The collector is tied to the view lifecycle, so it is cancelled when the view is
        // destroyed and a new one starts with each recreated view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvent.collect { navDto ->
                navigator.navigateTo(navDto)
            }
        }

        return composeViewProvider.createAlvilioComposeView {
            UsedBookPriceOfferScreen(viewModel = viewModel)
        }
    }

    companion object {
        /**
         * Uses an arguments bundle so the EAN is kept when the system recreates the fragment.
         */
        fun newInstance(ean: String): UsedBookPriceOfferFragment = UsedBookPriceOfferFragment().apply {
            arguments =
                Bundle().apply {
                    putString("EAN_BUNDLE_KEY", ean)
                }
        }
    }
}
