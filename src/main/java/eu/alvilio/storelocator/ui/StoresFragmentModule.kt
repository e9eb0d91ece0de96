/*
 * Dagger module that provides fragment-scoped DaggerViewModelFactory instances, one for each of
 * the two view models.
 */
package eu.alvilio.storelocator.ui

import dagger.Module
import dagger.Provides

import eu.alvilio.domain.interactor.storeinfo.GetStoresByLocationUseCase
import eu.alvilio.storelocator.ui.viewmodels.StoreLocationViewModel
import eu.alvilio.storelocator.ui.viewmodels.StoreSelectorDialogViewModel
import eu.alvilio.ui.injection.FragmentScope
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory

@Module
class StoresFragmentModule {

    /**
     * StoreLocationViewModel is constructed here from the injected use case.
     */
    @Provides
    @FragmentScope
    fun storeLocationViewModel(getStoresByLocationUseCase: GetStoresByLocationUseCase) =
            DaggerViewModelFactory(
                    StoreLocationViewModel(
                            getStoresByLocationUseCase
                    )
            )

    /**
     * Here the view model comes already injected and is only wrapped in a factory.
     */
    @Provides
    @FragmentScope
    fun storeSelectorDialogViewModel(storeSelectorDialogViewModel: StoreSelectorDialogViewModel) =
            DaggerViewModelFactory(storeSelectorDialogViewModel)
}
