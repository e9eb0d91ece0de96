/*
 * Shows the self-checkout screen for a cart in Compose and raises the window to full brightness
 * while its view exists. newInstance puts the cart id into the arguments, and those arguments are
 * handed to the injecting factory that builds the view model. onCreateView fetches the parent
 * fragment's shared StorePaymentViewModel, tells it self-checkout is showing, saves the current
 * brightness and builds the screen with help and thank-you callbacks to the navigator.
 * onDestroyView puts the saved brightness back. The injected fields must be set before
 * onCreateView runs.
 */
package eu.alvilio.app.ui.storepayment.selfcheckout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import eu.alvilio.app.ui.storepayment.StorePaymentNavigator
import eu.alvilio.app.ui.storepayment.StorePaymentViewModel
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import javax.inject.Inject

/**
 * Fragment for the StorePayment SelfCheckout feature
 */
class StorePaymentSelfCheckoutFragment : BaseFragment() {

    companion object {
        /**
         * 1f is the highest value the window's screenBrightness accepts.
         */
        private const val FULL_BRIGHTNESS = 1f

        val TAG: String = StorePaymentSelfCheckoutFragment::class.java.name

        fun newInstance(cartId: String): StorePaymentSelfCheckoutFragment {
            return StorePaymentSelfCheckoutFragment().apply {
                arguments = Bundle().apply {
                    // The cart id reaches the view model only through these arguments, passed to
                    // viewModelFactory.create below.
                    putString("KEY_CART_ID", cartId)
                }
            }
        }
    }

    @Inject
    lateinit var storePaymentNavigator: StorePaymentNavigator

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    /**
     * Created lazily on first access, inside the Compose content, after injection has set
     * viewModelFactory.
     */
    private val viewModel by viewModels<StorePaymentSelfCheckoutViewModel> { viewModelFactory.create(this, arguments) }

    @Inject
    lateinit var sharedDaggerViewModelFactory: DaggerViewModelFactory<StorePaymentViewModel>
    private lateinit var sharedViewModel: StorePaymentViewModel

    // to be able to restore the previous screen brightness when the view is destroyed
    private var previousScreenBrightness: Float = 0.5f

    /**
     * Returns null, so this fragment supplies no screen tracking info.
     */
    override val screenTrackInfo: ScreenTrackInfo? get() = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Stores the shared viewModel of the parent fragment to send events to it
        sharedViewModel = ViewModelProvider(requireParentFragment(), sharedDaggerViewModelFactory)[StorePaymentViewModel::class.java]
        // Scoped to the parent fragment, so this fragment uses the same instance as its parent.
        sharedViewModel.onShowSelfCheckout()

        // Use full screen brightness while the fragment is active
        previousScreenBrightness = requireActivity().window.attributes.screenBrightness
        // The saved value may be -1, which means no override; restoring it hands brightness back
        // to the system setting.
        updateScreenBrightness(FULL_BRIGHTNESS)

        return composeViewProvider.createAlvilioComposeView {
            StorePaymentSelfCheckoutScreen(
                viewModel = viewModel,
                onHelpClick = {
                    storePaymentNavigator.navigateToHelp()
                },
                onIsCartPaidSuccessfully = {
                    storePaymentNavigator.navigateToThankYou()
                }
            )
        }
    }

    override fun onDestroyView() {
        // Restored before super while requireActivity still returns the host, so leaving the
        // screen undoes the override.
        updateScreenBrightness(previousScreenBrightness)
        super.onDestroyView()
    }

    private fun updateScreenBrightness(value: Float) {
        requireActivity().window.apply {
            attributes.screenBrightness = value
            // Assigning attributes back to the window makes it apply the change; editing the
            // returned params alone does not.
            attributes = attributes
        }
    }
}
