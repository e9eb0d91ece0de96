/*
 * Dagger module that adds AllCustomerReviewsViewModel's factory to a multibound map keyed by the
 * view model class. A shared factory can then look up and build this view model by class.
 */
package eu.alvilio.adp.ui

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import eu.alvilio.adp.ui.review.allreviews.AllCustomerReviewsViewModel
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
abstract class AllCustomerReviewsViewModelModule {
    @Binds
    @IntoMap
    @ViewModelKey(AllCustomerReviewsViewModel::class)
    abstract fun provideAllCustomerReviewsViewModel(factory: AllCustomerReviewsViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
