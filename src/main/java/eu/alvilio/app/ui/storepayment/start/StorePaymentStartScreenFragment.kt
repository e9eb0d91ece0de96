/*
 * Shows the store payment start screen as Compose content inside a fragment. Its view model is
 * built by the injected factory from this fragment and its arguments. The screen gets three
 * actions: open the QR code scanner, open a value that the screen passes in, and go back.
 */
package eu.alvilio.app.ui.storepayment.start

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.navigation.StorePaymentOpenerInterface
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import javax.inject.Inject

class StorePaymentStartScreenFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    @Inject
    lateinit var storePaymentOpener: StorePaymentOpenerInterface

    /**
     * The factory lambda runs only on the first access to viewModel, so viewModelFactory must
     * already be injected by then, or the lateinit access throws.
     */
    private val viewModel: StorePaymentStartScreenViewModel by viewModels { viewModelFactory.create(this, arguments) }

    override val screenTrackInfo: Nothing?
        get() = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createAlvilioComposeView {
            StorePaymentStartScreen(
                viewModel,
                { storePaymentOpener.openQRCodeScanner() },
                { storePaymentOpener.open(it) },
                { navigateBack() }
            )
        }
    }

    companion object {
        fun newInstance(): StorePaymentStartScreenFragment {
            return StorePaymentStartScreenFragment()
        }
    }
}
