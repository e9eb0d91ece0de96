/*
 * Wires CookieConsentModule into its own fragment-scoped subcomponent and exposes that
 * subcomponent's factory under the AndroidInjector.Factory type through the @Binds method.
 */
package eu.alvilio.app.ui;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.dataprivacy.cookieconsent.CookieConsentModule;
import eu.alvilio.ui.injection.FragmentScope;

@dagger.Module(
    subcomponents = MainFragmentBuilderModule_ContributeCookieConsentFragmentInjector.CookieConsentFragmentSubcomponent.class
)
public abstract class MainFragmentBuilderModule_ContributeCookieConsentFragmentInjector {
  private MainFragmentBuilderModule_ContributeCookieConsentFragmentInjector() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      CookieConsentFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = CookieConsentModule.class)
  @FragmentScope
  public interface CookieConsentFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object instance);
    }
  }
}
