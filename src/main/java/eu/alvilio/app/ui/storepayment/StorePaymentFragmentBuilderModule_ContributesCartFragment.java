/*
 * Registers a subcomponent for the store payment cart fragment, in child fragment scope. Its
 * factory is bound as an AndroidInjector.Factory, and each injector created from it keeps its own
 * scoped objects.
 */
package eu.alvilio.app.ui.storepayment;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.ChildFragmentScope;

/**
 * A Dagger 2 module for the "store payment cart fragment".
 */
@Module(subcomponents = StorePaymentFragmentBuilderModule_ContributesCartFragment.StorePaymentCartFragmentSubcomponent.class)
public abstract class StorePaymentFragmentBuilderModule_ContributesCartFragment {
    private StorePaymentFragmentBuilderModule_ContributesCartFragment() {}

    /**
     * Exposes the cart subcomponent's Factory under the AndroidInjector.Factory type.
     */
    @Binds
    abstract AndroidInjector.Factory bindAndroidInjectorFactory(StorePaymentCartFragmentSubcomponent.Factory builder);

    @Subcomponent
    @ChildFragmentScope
    public interface StorePaymentCartFragmentSubcomponent extends AndroidInjector {
        @Override
        void inject(Object instance);

        @Subcomponent.Factory
        interface Factory extends AndroidInjector.Factory {
            /**
             * Binds the fragment passed in, so the cart subcomponent's bindings can depend on it.
             */
            @Override
            AndroidInjector create(@BindsInstance Object fragment);
        }
    }
}
