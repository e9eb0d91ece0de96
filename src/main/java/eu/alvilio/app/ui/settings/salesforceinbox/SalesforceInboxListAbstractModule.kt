/*
 * Binds SalesforceInboxViewModel.Factory into a Dagger map keyed by the view model class, so a
 * map-based factory can look it up and create that view model.
 */
package eu.alvilio.app.ui.settings.salesforceinbox

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
abstract class SalesforceInboxListAbstractModule {
    @Binds
    @IntoMap
    @ViewModelKey(SalesforceInboxViewModel::class)
    abstract fun provideSalesforceInboxViewModel(factory: SalesforceInboxViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
