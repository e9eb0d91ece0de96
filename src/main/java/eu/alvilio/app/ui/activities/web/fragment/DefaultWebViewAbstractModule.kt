/*
 * Binds DefaultWebViewModel.Factory into a Dagger map of AssistedSavedStateViewModelFactory
 * entries under the DefaultWebViewModel class key, so code that injects that map can look the
 * factory up by view model class.
 */
package eu.alvilio.app.ui.activities.web.fragment

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
abstract class DefaultWebViewAbstractModule {

    @Binds
    @IntoMap
    @ViewModelKey(DefaultWebViewModel::class)
    abstract fun provideDefaultWebViewModel(f: DefaultWebViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

}
