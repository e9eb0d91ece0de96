/*
 * Binds the factory of a fragment-scoped subcomponent that installs StoresFragmentModule as an
 * AndroidInjector.Factory. Creating it with an instance and calling inject supplies that
 * instance's dependencies.
 */
package eu.alvilio.storelocator.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

@Module(subcomponents = AbstractStoreSectionFeatureModule_ContributeStoresFragmentInjector.StoreListFragmentSubcomponent.class)
public abstract class AbstractStoreSectionFeatureModule_ContributeStoresFragmentInjector {
    private AbstractStoreSectionFeatureModule_ContributeStoresFragmentInjector() {
    }

    @Binds
    abstract AndroidInjector.Factory bindAndroidInjectorFactory(StoreListFragmentSubcomponent.Factory builder);

    /**
     * StoresFragmentModule is also installed in StoresMapFragmentSubcomponent, but each
     * subcomponent keeps its own instances of scoped bindings.
     */
    @Subcomponent(modules = StoresFragmentModule.class)
    @FragmentScope
    public interface StoreListFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(@BindsInstance Object instance);
        }
    }
}
