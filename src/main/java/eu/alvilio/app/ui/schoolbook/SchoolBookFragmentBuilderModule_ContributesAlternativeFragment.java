/*
 * Declares a fragment-scoped subcomponent that installs SchoolbookAlternativesModule and exposes
 * its Factory under the AndroidInjector.Factory type. Any component that includes this module
 * reaches the subcomponent only through that binding. Callers call create with the target object,
 * which becomes a bound instance inside the subcomponent, then call inject on the returned
 * injector.
 */
package eu.alvilio.app.ui.schoolbook;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.schoolbook.alternative.SchoolbookAlternativesModule;
import eu.alvilio.ui.injection.FragmentScope;

@Module(
    subcomponents =
        SchoolBookFragmentBuilderModule_ContributesAlternativeFragment
            .SchoolbookAlternativesFragmentSubcomponent.class)
public abstract class SchoolBookFragmentBuilderModule_ContributesAlternativeFragment {
  /**
   * The private constructor on an abstract class means this type only carries bindings and is
   * never instantiated.
   */
  private SchoolBookFragmentBuilderModule_ContributesAlternativeFragment() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      SchoolbookAlternativesFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SchoolbookAlternativesModule.class)
  @FragmentScope
  public interface SchoolbookAlternativesFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object fragment);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object fragment);
    }
  }
}
