/*
 * Adds the view model's assisted factory to a multibound map keyed by
 * SchoolbookAlternativesViewModel, so a generic factory can look up how to build it by class.
 */
package eu.alvilio.app.ui.schoolbook.alternative

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
abstract class SchoolbookAlternativesModule {

    @Binds
    @IntoMap
    @ViewModelKey(SchoolbookAlternativesViewModel::class)
    abstract fun provideCartViewModel(factory: SchoolbookAlternativesViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

}
