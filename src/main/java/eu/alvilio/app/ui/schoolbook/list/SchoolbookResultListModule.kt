/*
 * Dagger module that binds SchoolbookResultViewModel.Factory into a multibound map of assisted
 * saved-state view-model factories, keyed by the SchoolbookResultViewModel class.
 */
package eu.alvilio.app.ui.schoolbook.list

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
abstract class SchoolbookResultListModule {

    @Binds
    @IntoMap
    @ViewModelKey(SchoolbookResultViewModel::class)
    abstract fun provideSchoolbookResultViewModel(
        factory: SchoolbookResultViewModel.Factory
    ): AssistedSavedStateViewModelFactory<out ViewModel>
}
