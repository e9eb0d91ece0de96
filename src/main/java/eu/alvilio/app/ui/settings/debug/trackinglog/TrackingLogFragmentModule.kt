/*
 * Registers TrackingLogViewModel.Factory in a Dagger map keyed by TrackingLogViewModel's class. A
 * map-backed factory can then build that ViewModel from a SavedStateHandle.
 */
package eu.alvilio.app.ui.settings.debug.trackinglog

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
abstract class TrackingLogFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(TrackingLogViewModel::class)
    abstract fun provideTrackingLogViewModel(f: TrackingLogViewModel.Factory):
            AssistedSavedStateViewModelFactory<out ViewModel>
}
