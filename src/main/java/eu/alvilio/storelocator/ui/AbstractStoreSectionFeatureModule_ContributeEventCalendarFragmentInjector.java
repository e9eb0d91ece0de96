/*
 * Declares a Dagger module whose one binding exposes the factory of a nested, fragment-scoped
 * subcomponent as an AndroidInjector.Factory. Calling create with an instance builds a
 * subcomponent that can use EventCalendarFragmentModule and that instance, and its inject then
 * fills the instance's members.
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
                AbstractStoreSectionFeatureModule_ContributeEventCalendarFragmentInjector.EventCalendarFragmentSubcomponent.class)
public abstract class AbstractStoreSectionFeatureModule_ContributeEventCalendarFragmentInjector {
    private AbstractStoreSectionFeatureModule_ContributeEventCalendarFragmentInjector() {
    }

    @Binds
    abstract AndroidInjector.Factory bindAndroidInjectorFactory(EventCalendarFragmentSubcomponent.Factory builder);

    /**
     * Bindings scoped with FragmentScope are shared only inside one subcomponent, so each create
     * call gets its own copies.
     */
    @Subcomponent(modules = EventCalendarFragmentModule.class)
    @FragmentScope
    public interface EventCalendarFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(@BindsInstance Object instance);
        }
    }
}
