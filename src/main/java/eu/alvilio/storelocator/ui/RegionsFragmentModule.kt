/*
 * Provides the factory that supplies StoreRegionsViewModel. Each provision builds the view model
 * once, from the region and store-query use cases and a new PublishSubject. FragmentScope keeps
 * that single factory for the fragment component.
 */
package eu.alvilio.storelocator.ui

import dagger.Module
import dagger.Provides

import eu.alvilio.domain.interactor.storeinfo.GetRegionsUseCase
import eu.alvilio.domain.interactor.storeinfo.GetStoresByQueryUseCase
import eu.alvilio.storelocator.ui.viewmodels.StoreRegionsViewModel
import eu.alvilio.ui.injection.FragmentScope
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory

import io.reactivex.subjects.PublishSubject

@Module
class RegionsFragmentModule {
    @Provides
    @FragmentScope
    fun regionsViewModel(
        getRegionsUseCase: GetRegionsUseCase,
        getStoresByQueryUseCase: GetStoresByQueryUseCase
    ): DaggerViewModelFactory<StoreRegionsViewModel> {
        return DaggerViewModelFactory(StoreRegionsViewModel(getRegionsUseCase, getStoresByQueryUseCase, PublishSubject.create()))
    }
}
