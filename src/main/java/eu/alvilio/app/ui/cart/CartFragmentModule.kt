/*
 * Binds CartViewModel.Factory into a Dagger multibound map keyed by CartViewModel's class, so the
 * assisted saved-state factory lookup can build that ViewModel.
 */
package eu.alvilio.app.ui.cart

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
internal abstract class CartFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(CartViewModel::class)
    abstract fun provideCartViewModel(factory: CartViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
