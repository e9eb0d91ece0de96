/*
 * Dagger module that registers StorePaymentSelfCheckoutViewModel.Factory in a map of assisted
 * saved-state factories, keyed by the view model class, so lookups by that class get this factory.
 */
package eu.alvilio.app.ui.storepayment.selfcheckout

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
abstract class StorePaymentSelfCheckoutFragmentModule {
    @Binds
    @IntoMap
    @ViewModelKey(StorePaymentSelfCheckoutViewModel::class)
    abstract fun provideStorePaymentSelfCheckoutViewModel(factory: StorePaymentSelfCheckoutViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

}
