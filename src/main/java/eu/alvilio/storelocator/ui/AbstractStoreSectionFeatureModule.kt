/*
 * Declares Dagger Android injectors for the store-section fragments. Each
 * @ContributesAndroidInjector method makes Dagger generate a subcomponent for its return type,
 * scoped with FragmentScope, so that fragment can be member-injected. StoreSectionFeatureModule
 * includes this module, so these subcomponents join the same graph as its bindings.
 */
package eu.alvilio.storelocator.ui

import dagger.Module
import dagger.android.ContributesAndroidInjector

import eu.alvilio.ui.injection.FragmentScope

@Module
abstract class AbstractStoreSectionFeatureModule {
    /**
     * These methods are never called; only their return type matters. None of the annotations
     * lists extra modules.
     */
    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeStoreSectionFragmentInjector(): StoreSectionFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeStoreDetailsFragmentInjector(): StoreDetailsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeRegionsFragmentFragmentInjector(): StoreRegionsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeStoresFragmentInjector(): StoreListFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeStoresMapFragmentInjector(): StoresMapFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeNavigationFragmentInjector(): StoreNavigationFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeEventCalenderDetailsFragmentInjector(): EventCalenderDetailsFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeEventCalendarFragmentInjector(): EventCalendarFragment
}
