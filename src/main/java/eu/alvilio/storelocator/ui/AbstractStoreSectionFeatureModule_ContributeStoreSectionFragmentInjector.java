/*
 * Exposes a fragment-scoped Dagger subcomponent through its factory, bound as an
 * AndroidInjector.Factory, so one injector is created for each instance passed to create.
 */
package eu.alvilio.storelocator.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

@Module(subcomponents = AbstractStoreSectionFeatureModule_ContributeStoreSectionFragmentInjector.StoreSectionFragmentSubcomponent.class)
public abstract class AbstractStoreSectionFeatureModule_ContributeStoreSectionFragmentInjector {
    private AbstractStoreSectionFeatureModule_ContributeStoreSectionFragmentInjector() {
    }

    @Binds
    abstract AndroidInjector.Factory bindAndroidInjectorFactory(StoreSectionFragmentSubcomponent.Factory builder);

    @Subcomponent()
    @FragmentScope
    public interface StoreSectionFragmentSubcomponent extends AndroidInjector {
        /**
         * inject fills the instance's injectable members from this subcomponent, so create must be
         * called first to obtain the injector.
         */
        @Override
        void inject(Object instance);

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(@BindsInstance Object instance);
        }
    }
}
