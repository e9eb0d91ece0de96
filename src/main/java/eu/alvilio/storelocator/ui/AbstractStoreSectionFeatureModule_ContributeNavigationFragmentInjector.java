/*
 * Exposes the factory of a fragment-scoped Dagger subcomponent as an AndroidInjector.Factory, so
 * one injector can be created and used for each instance handed to create.
 */
package eu.alvilio.storelocator.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

@Module(subcomponents = AbstractStoreSectionFeatureModule_ContributeNavigationFragmentInjector.StoreNavigationFragmentSubcomponent.class)
public abstract class AbstractStoreSectionFeatureModule_ContributeNavigationFragmentInjector {
    private AbstractStoreSectionFeatureModule_ContributeNavigationFragmentInjector() {
    }

    /**
     * Binds maps the requested interface type straight to the subcomponent factory, so a request
     * for this AndroidInjector.Factory receives StoreNavigationFragmentSubcomponent.Factory
     * without a hand-written provider.
     */
    @Binds
    abstract AndroidInjector.Factory bindAndroidInjectorFactory(StoreNavigationFragmentSubcomponent.Factory builder);

    @Subcomponent()
    @FragmentScope
    public interface StoreNavigationFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(@BindsInstance Object instance);
        }
    }
}
