/*
 * Dagger module that puts the review rating editor's assisted factory into a map keyed by its
 * ViewModel class. A generic factory can then look it up and build the ViewModel with saved state.
 */
package eu.alvilio.adp.ui

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import eu.alvilio.adp.ui.customerreview.common.edit.ReviewRatingEditorViewModel
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
abstract class ReviewRatingEditorFragmentModule {

    @Binds
    @IntoMap
    @ViewModelKey(ReviewRatingEditorViewModel::class)
    abstract fun provideReviewRatingEditorViewModel(factory: ReviewRatingEditorViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>

}
