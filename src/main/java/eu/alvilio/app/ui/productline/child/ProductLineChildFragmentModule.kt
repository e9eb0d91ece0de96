/*
 * Registers the child page's view-model factory in the multibound factory map, keyed by the
 * view-model class.
 */
package eu.alvilio.app.ui.productline.child

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
abstract class ProductLineChildFragmentModule {
    @Binds
    @IntoMap
    @ViewModelKey(ProductLineChildViewModel::class)
    abstract fun provideProductLineModel(f: ProductLineChildViewModel.Factory): AssistedSavedStateViewModelFactory<out ViewModel>
}
