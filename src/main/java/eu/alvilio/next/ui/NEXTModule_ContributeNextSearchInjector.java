/*
 * Dagger module that declares a subcomponent for the search fragment under the child-fragment
 * scope and binds its factory as an AndroidInjector.Factory. The object given to create is bound
 * as an instance within that subcomponent.
 */
package eu.alvilio.next.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.ChildFragmentScope;

@Module(subcomponents = NEXTModule_ContributeNextSearchInjector.NEXTSearchFragmentSubcomponent.class)
public abstract class NEXTModule_ContributeNextSearchInjector {
    private NEXTModule_ContributeNextSearchInjector() {}

    @Binds
    abstract AndroidInjector.Factory bindAndroidInjectorFactory(NEXTSearchFragmentSubcomponent.Factory factory);

    @ChildFragmentScope
    @Subcomponent
    public interface NEXTSearchFragmentSubcomponent extends AndroidInjector {
        @Subcomponent.Factory
        public interface Factory extends AndroidInjector.Factory {

            @Override
            public abstract AndroidInjector create(@BindsInstance Object controller);
        }

        @Override
        public abstract void inject(Object o);
    }
}
