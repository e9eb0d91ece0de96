/*
 * Dagger module that puts InAppReadingViewModel's assisted factory into the map keyed by view
 * model class. It also binds WebViewViewModelDelegate as the WebViewViewModel that the view model
 * is constructed with and delegates to.
 */
package eu.alvilio.app.ui.inappreading

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey
import eu.alvilio.ui.web.WebViewViewModel
import eu.alvilio.ui.web.WebViewViewModelDelegate

@Module
abstract class InAppReadingFragmentModule {
    @Binds
    @IntoMap
    @ViewModelKey(InAppReadingViewModel::class)
    abstract fun provideInAppReadingViewModel(factory: InAppReadingViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    abstract fun webViewViewModelDelegate(webViewViewModelDelegate: WebViewViewModelDelegate): WebViewViewModel
}
