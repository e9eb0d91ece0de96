/*
 * Dagger module that declares a subcomponent for the graph fragment under the child-fragment scope
 * and binds its factory as an AndroidInjector.Factory. Android injection can then create one
 * subcomponent per injected object, with the object passed to create bound inside it.
 */
package eu.alvilio.next.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.ChildFragmentScope;

@Module(subcomponents = NEXTModule_ContributeNextGraphFragmentInjector.NextGraphFragmentSubcomponent.class)
public abstract class NEXTModule_ContributeNextGraphFragmentInjector {
    /**
     * The private constructor keeps this abstract module from being instantiated; Dagger reads
     * only its annotations and the abstract binding.
     */
    private NEXTModule_ContributeNextGraphFragmentInjector() {}

    @Binds
    abstract AndroidInjector.Factory bindAndroidInjectorFactory(NextGraphFragmentSubcomponent.Factory factory);

    @ChildFragmentScope
    @Subcomponent
    public interface NextGraphFragmentSubcomponent extends AndroidInjector {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory {

            @Override
            public abstract AndroidInjector create(@BindsInstance Object controller);
        }

        @Override
        public abstract void inject(Object o);
    }
}
