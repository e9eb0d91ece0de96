/*
 * Declares a fragment-scoped subcomponent that installs LandingPageModule and exposes its Factory
 * under the AndroidInjector.Factory type. Any component that includes this module reaches the
 * subcomponent only through that binding. Callers call create with the target object, which is
 * bound as an instance inside the subcomponent, then call inject on the returned injector.
 */
package eu.alvilio.app.ui.schoolbook;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.schoolbook.landingpage.LandingPageModule;
import eu.alvilio.ui.injection.FragmentScope;

@Module(
    subcomponents =
        SchoolBookFragmentBuilderModule_ContributesLandingPageFragment
            .SchoolbookLandingPageFragmentSubcomponent.class)
public abstract class SchoolBookFragmentBuilderModule_ContributesLandingPageFragment {
  /**
   * The private constructor on an abstract class means this type only carries bindings and is
   * never instantiated.
   */
  private SchoolBookFragmentBuilderModule_ContributesLandingPageFragment() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      SchoolbookLandingPageFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = LandingPageModule.class)
  @FragmentScope
  public interface SchoolbookLandingPageFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object fragment);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object fragment);
    }
  }
}
