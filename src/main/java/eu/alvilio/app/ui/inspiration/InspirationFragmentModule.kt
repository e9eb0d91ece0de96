/*
 * Puts InspirationViewModel.Factory into Dagger's map of assisted saved-state factories under the
 * InspirationViewModel key, so that ViewModel can be looked up and built through it.
 */
package eu.alvilio.app.ui.inspiration

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
abstract class InspirationFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(InspirationViewModel::class)
    abstract fun bindVMFactory(factory: InspirationViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
