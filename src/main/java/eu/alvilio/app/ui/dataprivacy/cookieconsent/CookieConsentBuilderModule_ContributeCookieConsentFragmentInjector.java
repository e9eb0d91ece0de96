/*
 * Declares a subcomponent for the cookie-consent fragment in the child-fragment scope. It binds
 * the subcomponent's factory as an AndroidInjector.Factory, which lets dagger-android create the
 * subcomponent and inject the fragment.
 */
package eu.alvilio.app.ui.dataprivacy.cookieconsent;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.ChildFragmentScope;

@Module(
  subcomponents = CookieConsentBuilderModule_ContributeCookieConsentFragmentInjector.CookieConsentFragmentSubcomponent.class
)
public abstract class CookieConsentBuilderModule_ContributeCookieConsentFragmentInjector {
  private CookieConsentBuilderModule_ContributeCookieConsentFragmentInjector() {}

  /**
   * Abstract: Dagger supplies the body, which returns the given subcomponent factory under the
   * wildcard factory type.
   */
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CookieConsentFragmentSubcomponent.Factory factory);

  @Subcomponent
  @ChildFragmentScope
  public interface CookieConsentFragmentSubcomponent extends AndroidInjector<CookieConsentFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<CookieConsentFragment> {}
  }
}
