/*
 * Registers a fragment-scoped Dagger subcomponent and exposes its factory as an
 * AndroidInjector.Factory. Callers first create an injector for one instance and then call inject
 * on it.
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
        AbstractStoreSectionFeatureModule_ContributeEventCalenderDetailsFragmentInjector.EventCalenderDetailsFragmentSubcomponent.class)
public abstract class AbstractStoreSectionFeatureModule_ContributeEventCalenderDetailsFragmentInjector {
    /**
     * The private constructor blocks instantiation, since the module holds only abstract binding
     * declarations.
     */
    private AbstractStoreSectionFeatureModule_ContributeEventCalenderDetailsFragmentInjector() {
    }

    @Binds
    abstract AndroidInjector.Factory bindAndroidInjectorFactory(EventCalenderDetailsFragmentSubcomponent.Factory builder);

    /**
     * No modules are listed, so this subcomponent resolves dependencies only from its parent graph
     * and from the instance bound at creation.
     */
    @Subcomponent()
    @FragmentScope
    public interface EventCalenderDetailsFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory {
            @Override
            AndroidInjector create(@BindsInstance Object instance);
        }
    }
}
