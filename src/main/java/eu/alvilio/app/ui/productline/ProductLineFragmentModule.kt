/*
 * Wires the product line screen into Dagger: an injector for its child fragment plus its
 * view-model factory in the multibound factory map.
 */
package eu.alvilio.app.ui.productline

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import eu.alvilio.app.ui.productline.child.ProductLineChildFragment
import eu.alvilio.app.ui.productline.child.ProductLineChildFragmentModule
import eu.alvilio.ui.injection.ChildFragmentScope
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
abstract class ProductLineFragmentModule {
    /**
     * The generated subcomponent carries the child-fragment scope and installs the child module.
     */
    @ChildFragmentScope
    @ContributesAndroidInjector(modules = [ProductLineChildFragmentModule::class])
    abstract fun contributeProductLineChildPageFragment(): ProductLineChildFragment

    /**
     * Lookups keyed by ProductLineViewModel's class get this factory.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ProductLineViewModel::class)
    abstract fun bindVMFactory(f: ProductLineViewModel.Factory)
            : AssistedSavedStateViewModelFactory<out ViewModel>
}
