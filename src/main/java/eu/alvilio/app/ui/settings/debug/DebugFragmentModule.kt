/*
 * A Dagger module that binds DebugViewModel into the ViewModel map under its class key, so a keyed
 * factory can create it.
 */
package eu.alvilio.app.ui.settings.debug

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
abstract class DebugFragmentModule {
    @Binds
    @IntoMap
    @ViewModelKey(DebugViewModel::class)
    abstract fun debugViewModel(debugViewModel: DebugViewModel): ViewModel
}
