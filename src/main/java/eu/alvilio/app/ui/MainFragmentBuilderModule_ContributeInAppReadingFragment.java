/*
 * Puts InAppReadingFragmentModule behind a fragment-scoped subcomponent. The Factory's create call
 * binds the given instance and returns an injector for it, and the Factory is offered to the graph
 * as a plain AndroidInjector.Factory.
 */
package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.inappreading.InAppReadingFragmentModule;
import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
    subcomponents = MainFragmentBuilderModule_ContributeInAppReadingFragment.InAppReadingFragmentSubcomponent.class
)
public abstract class MainFragmentBuilderModule_ContributeInAppReadingFragment {
  private MainFragmentBuilderModule_ContributeInAppReadingFragment() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      InAppReadingFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = InAppReadingFragmentModule.class)
  @FragmentScope
  public interface InAppReadingFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
