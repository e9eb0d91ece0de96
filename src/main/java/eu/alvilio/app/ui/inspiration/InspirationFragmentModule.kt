package eu.alvilio.app.ui.inspiration

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

/**
 * Binds InspirationViewModel.Factory as the factory for InspirationViewModel, keyed by its class.
 */
@Module
abstract class InspirationFragmentModule {

    @Binds
    @ViewModelKey(InspirationViewModel::class)
    abstract fun bindVMFactory(factory: InspirationViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
