/*
 * Dagger module that puts ZenloopFragmentViewModel's assisted factory into the view-model factory
 * map under its class key. It also binds WebViewViewModelDelegate as the implementation wherever a
 * WebViewViewModel is injected.
 */
package eu.alvilio.app.ui.zenloopfeedback

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey
import eu.alvilio.ui.web.WebViewViewModel
import eu.alvilio.ui.web.WebViewViewModelDelegate

@Module
abstract class ZenloopFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(ZenloopFragmentViewModel::class)
    abstract fun provideInAppReadingViewModel(
        factory: ZenloopFragmentViewModel.Factory
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    abstract fun webViewViewModelDelegate(
        webViewViewModelDelegate: WebViewViewModelDelegate
    ): WebViewViewModel
}
