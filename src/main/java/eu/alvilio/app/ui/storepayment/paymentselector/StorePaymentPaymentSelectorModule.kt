/*
 * Binds the assisted factory into a map keyed by the view model class, so the injecting
 * saved-state factory can find the factory for StorePaymentPaymentSelectorViewModel by class.
 */
package eu.alvilio.app.ui.storepayment.paymentselector

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
abstract class StorePaymentPaymentSelectorModule {

    @Binds
    @IntoMap
    @ViewModelKey(StorePaymentPaymentSelectorViewModel::class)
    abstract fun provideStorePaymentPaymentSelectorViewModel(f: StorePaymentPaymentSelectorViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
