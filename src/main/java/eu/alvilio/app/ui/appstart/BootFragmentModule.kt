/*
 * Wraps the injected BootViewModel in a DaggerViewModelFactory, so the view model is supplied
 * through that factory type.
 */
package eu.alvilio.app.ui.appstart

import dagger.Module
import dagger.Provides
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory

@Module
class BootFragmentModule {
    @Provides
    fun bootViewModel(
        bootViewModel: BootViewModel,
    ): DaggerViewModelFactory<BootViewModel> {
        return DaggerViewModelFactory(bootViewModel)
    }
}
