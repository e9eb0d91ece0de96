/*
 * Hosts the used-book shipping cart screen in a fragment. It gets the view model, passes each
 * navigation event the model emits to the injected navigator, and returns a compose view that
 * draws the screen with that model.
 */
package eu.alvilio.app.ui.usedbook.shippingcart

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
class UsedBookShippingCartFragment : Hilt_UsedBookShippingCartFragment() {

    companion object {
        fun newInstance() = UsedBookShippingCartFragment()
    }

    @Inject
    lateinit var composeViewProvider: ComposeViewProvider

    @Inject
    lateinit var navigator: UsedBookNavigator

    private val viewModel: UsedBookShippingCartViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Collection is bound to the view lifecycle scope, so it stops when the view is destroyed
        // and starts again with each new view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigationEvent.collect { navigator.navigateTo(it) }
        }
        return composeViewProvider.createAlvilioComposeView {
            UsedBookShippingCartScreen(viewModel = viewModel)
        }
    }
}
