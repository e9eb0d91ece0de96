/*
 * Registers ReportReviewViewModel.Factory in Dagger's map of assisted saved-state view model
 * factories, keyed by the ReportReviewViewModel class.
 */
package eu.alvilio.adp.ui.reportreview

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
abstract class ReportReviewSheetModule {
    @Binds
    @IntoMap
    @ViewModelKey(ReportReviewViewModel::class)
    abstract fun provideLoginInformationViewModel(
        factory: ReportReviewViewModel.Factory,
    ): AssistedSavedStateViewModelFactory<out ViewModel>
}
