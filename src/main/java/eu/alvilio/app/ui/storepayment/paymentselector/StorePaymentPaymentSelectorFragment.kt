/*
 * Shows the store payment method picker as a Compose screen and turns its choices into navigation.
 * The fragment's own view model comes from a saved-state factory fed with the fragment arguments.
 * A StorePaymentViewModel is shared with the parent fragment. onCreateView fetches that shared
 * model, tells it payment methods are being shown, and observes one-shot navigation events that
 * the navigator turns into self checkout or web checkout. The injected fields must be set before
 * onCreateView runs, because both view models are created from them there.
 */
package eu.alvilio.app.ui.storepayment.paymentselector

import eu.alvilio.domain.tracking.ScreenTrackInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.get
import eu.alvilio.app.ui.storepayment.StorePaymentNavigator
import eu.alvilio.app.ui.storepayment.StorePaymentViewModel
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory
import eu.alvilio.ui.viewmodels.InjectingSavedStateViewModelFactory
import javax.inject.Inject

class StorePaymentPaymentSelectorFragment : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: InjectingSavedStateViewModelFactory

    /**
     * The delegate is lazy, so the factory is only read on first access, which happens in
     * onCreateView after injection.
     */
    private val viewModel: StorePaymentPaymentSelectorViewModel by viewModels { viewModelFactory.create(this, arguments) }

    @Inject
    lateinit var sharedDaggerViewModelFactory: DaggerViewModelFactory<StorePaymentViewModel>
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var sharedViewModel: StorePaymentViewModel

    @Inject
    lateinit var storePayNavigator: StorePaymentNavigator

    /**
     * Returning null means this screen supplies no tracking info.
     */
    override val screenTrackInfo: ScreenTrackInfo? get() = null

    private fun navigateToPaymentMethod(paymentMethod: StorePaymentPaymentSelectorViewModel.NavigationEvent) {
        // SelfCheckout carries the cart id to open, while Online is an object with no data, so it
        // is matched without is.
        when (paymentMethod) {
            is StorePaymentPaymentSelectorViewModel.NavigationEvent.SelfCheckout -> storePayNavigator.navigateToSelfCheckout(paymentMethod.cartId)
            StorePaymentPaymentSelectorViewModel.NavigationEvent.Online -> storePayNavigator.navigateToWebCheckout()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Scoping to the parent fragment gives every child the same shared instance.
        // requireParentFragment throws IllegalStateException if this fragment is not nested.
        sharedViewModel = ViewModelProvider(requireParentFragment(), sharedDaggerViewModelFactory).get()
        sharedViewModel.onShowPaymentMethods()

        // Tied to viewLifecycleOwner, so observation stops when the view is destroyed, not the
        // fragment.
        viewModel.navigateEvent.observe(viewLifecycleOwner) {
            // Only content not yet handled leads to navigation, so a redelivered LiveData value
            // does not navigate a second time.
            it.getContentIfNotHandled()?.let { navigationEvent ->
                navigateToPaymentMethod(navigationEvent)
            }
        }

        return composeViewProvider.createAlvilioComposeView {
            StorePaymentPaymentSelectorScreen(viewModel)
        }
    }

    companion object {
        fun newInstance(): StorePaymentPaymentSelectorFragment = StorePaymentPaymentSelectorFragment()
    }
}
