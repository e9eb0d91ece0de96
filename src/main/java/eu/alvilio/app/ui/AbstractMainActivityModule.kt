/*
 * Registers the assisted factory of MainViewModel in a Dagger map keyed by ViewModel class, so
 * looking up MainViewModel in that map returns this factory.
 */
package eu.alvilio.app.ui

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
abstract class AbstractMainActivityModule {

    @Binds
    @IntoMap
    @ViewModelKey(MainViewModel::class)
    abstract fun provideDefaultWebViewModel(implementation: MainViewModel.Factory)
        : AssistedSavedStateViewModelFactory<out ViewModel>

}
