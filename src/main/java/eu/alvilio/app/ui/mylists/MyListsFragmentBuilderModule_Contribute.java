/*
 * Registers the fragment-scoped MyListsTabFragmentSubcomponent with Dagger and binds its factory
 * as an AndroidInjector.Factory. This lets dispatching injection build one subcomponent per
 * injected instance and inject it. The private constructor keeps the module from being
 * instantiated.
 */
package eu.alvilio.app.ui.mylists;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
    subcomponents = MyListsFragmentBuilderModule_Contribute.MyListsTabFragmentSubcomponent.class
)
public abstract class MyListsFragmentBuilderModule_Contribute {
  private MyListsFragmentBuilderModule_Contribute() {
  }

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(MyListsTabFragmentSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface MyListsTabFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
