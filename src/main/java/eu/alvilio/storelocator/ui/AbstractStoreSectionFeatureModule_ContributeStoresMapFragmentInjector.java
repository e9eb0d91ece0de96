/*
 * Declares a fragment-scoped Dagger subcomponent that installs StoresFragmentModule and binds its
 * factory as an AndroidInjector.Factory. The instance passed to create becomes injectable inside
 * that subcomponent.
 */
package eu.alvilio.storelocator.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

@Module(subcomponents = AbstractStoreSectionFeatureModule_ContributeStoresMapFragmentInjector.StoresMapFragmentSubcomponent.class)
public abstract class AbstractStoreSectionFeatureModule_ContributeStoresMapFragmentInjector {
    private AbstractStoreSectionFeatureModule_ContributeStoresMapFragmentInjector() {
    }

    @Binds
    abstract AndroidInjector.Factory bindAndroidInjectorFactory(StoresMapFragmentSubcomponent.Factory builder);

    /**
     * FragmentScope ties scoped bindings to one subcomponent, so two created injectors never share
     * those objects.
     */
    @Subcomponent(modules = StoresFragmentModule.class)
    @FragmentScope
    public interface StoresMapFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(@BindsInstance Object instance);
        }
    }
}
