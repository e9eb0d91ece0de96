/*
 * Binds the factory of a fragment-scoped Dagger subcomponent as an AndroidInjector.Factory. Each
 * create call yields a separate subcomponent holding the given instance, whose inject method then
 * fills that instance.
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
                AbstractStoreSectionFeatureModule_ContributeStoreDetailsFragmentInjector.StoreDetailsFragmentSubcomponent
                        .class)
public abstract class AbstractStoreSectionFeatureModule_ContributeStoreDetailsFragmentInjector {
    private AbstractStoreSectionFeatureModule_ContributeStoreDetailsFragmentInjector() {
    }

    @Binds
    abstract AndroidInjector.Factory bindAndroidInjectorFactory(StoreDetailsFragmentSubcomponent.Factory builder);

    /**
     * The empty modules list means no bindings beyond the parent graph and the bound instance are
     * available here.
     */
    @Subcomponent()
    @FragmentScope
    public interface StoreDetailsFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(@BindsInstance Object instance);
        }
    }
}
