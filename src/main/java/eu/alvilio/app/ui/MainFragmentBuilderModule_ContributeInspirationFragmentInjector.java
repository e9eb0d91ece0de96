/*
 * Declares a fragment-scoped subcomponent that draws its bindings from InspirationFragmentModule
 * and binds its Factory as the AndroidInjector.Factory. Each create call builds a new graph around
 * the passed instance.
 */
package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.inspiration.InspirationFragmentModule;
import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
    subcomponents = MainFragmentBuilderModule_ContributeInspirationFragmentInjector.InspirationFragmentSubcomponent.class
)
public abstract class MainFragmentBuilderModule_ContributeInspirationFragmentInjector {
  private MainFragmentBuilderModule_ContributeInspirationFragmentInjector() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      InspirationFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = InspirationFragmentModule.class)
  @FragmentScope
  public interface InspirationFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
