/*
 * Registers a fragment-scoped Dagger subcomponent that installs RegionsFragmentModule, and binds
 * its factory as an AndroidInjector.Factory. Creating it with an instance and then calling inject
 * fills that instance from the module, the instance and the parent graph.
 */
package eu.alvilio.storelocator.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

@Module(
        subcomponents =
                AbstractStoreSectionFeatureModule_ContributeRegionsFragmentFragmentInjector.StoreRegionsFragmentSubcomponent
                        .class)
public abstract class AbstractStoreSectionFeatureModule_ContributeRegionsFragmentFragmentInjector {
    private AbstractStoreSectionFeatureModule_ContributeRegionsFragmentFragmentInjector() {
    }

    @Binds
    abstract AndroidInjector.Factory bindAndroidInjectorFactory(StoreRegionsFragmentSubcomponent.Factory builder);

    @Subcomponent(modules = RegionsFragmentModule.class)
    @FragmentScope
    public interface StoreRegionsFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory {
            /**
             * BindsInstance puts the passed instance into the new subcomponent's graph, so
             * RegionsFragmentModule bindings can depend on it.
             */
            @Override
            AndroidInjector create(@BindsInstance Object instance);
        }
    }
}
