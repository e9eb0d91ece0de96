/*
 * Declares a fragment-scoped subcomponent with no extra modules and exposes its factory as an
 * AndroidInjector.Factory, so a graph that installs this module can build one injector per target
 * object by passing that object to create.
 */
package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
  subcomponents = MainFragmentBuilderModule_ContributesErrorPage.ErrorPageSubcomponent.class
)
public abstract class MainFragmentBuilderModule_ContributesErrorPage {
  /**
   * Only abstract bindings are declared, so the module is never instantiated.
   */
  private MainFragmentBuilderModule_ContributesErrorPage() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      ErrorPageSubcomponent.Factory builder);

  @FragmentScope
  @Subcomponent
  public interface ErrorPageSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
