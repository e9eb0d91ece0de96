/*
 * Declares a fragment-scoped subcomponent whose bindings come from LoginInformationSheetModule and
 * exposes its factory as an AndroidInjector.Factory. Callers pass the object to inject into
 * create, which binds it as Object for that module's graph, then call inject on the returned
 * injector.
 */
package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;
import eu.alvilio.ui.login.LoginInformationSheetModule;

@dagger.Module(
  subcomponents = MainFragmentBuilderModule_ContributesLoginInformationSheet.LoginInformationSheetSubcomponent.class
)
public abstract class MainFragmentBuilderModule_ContributesLoginInformationSheet {
  private MainFragmentBuilderModule_ContributesLoginInformationSheet() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      LoginInformationSheetSubcomponent.Factory builder);

  /**
   * Each create call yields a new subcomponent, so FragmentScope bindings are shared only within
   * one injected instance.
   */
  @FragmentScope
  @Subcomponent(
    modules = LoginInformationSheetModule.class
  )
  public interface LoginInformationSheetSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
