package eu.alvilio.app.ui.productline

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module

import eu.alvilio.app.ui.productline.child.ProductLineChildFragment
import eu.alvilio.ui.injection.ChildFragmentScope
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
abstract class ProductLineFragmentModule {
    @ChildFragmentScope
    abstract fun contributeProductLineChildPageFragment(): ProductLineChildFragment

    /**
     * Puts ProductLineViewModel.Factory into the factory map under the ProductLineViewModel class
     * key, so that ViewModel can be created with saved state.
     */
    @Binds
    @ViewModelKey(ProductLineViewModel::class)
    abstract fun bindVMFactory(f: ProductLineViewModel.Factory)
            : AssistedSavedStateViewModelFactory<out ViewModel>
}
