/*
 * Declares a fragment-scoped subcomponent that installs SchoolbookResultListModule and exposes its
 * Factory under the AndroidInjector.Factory type. Any component that includes this module reaches
 * the subcomponent only through that binding. Callers call create with the target object, which is
 * bound as an instance inside the subcomponent, then call inject on the returned injector.
 */
package eu.alvilio.app.ui.schoolbook;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.schoolbook.list.SchoolbookResultListModule;
import eu.alvilio.ui.injection.FragmentScope;

@Module(
    subcomponents =
        SchoolBookFragmentBuilderModule_ContributesResultListFragment
            .SchoolbookResultListFragmentSubcomponent.class)
public abstract class SchoolBookFragmentBuilderModule_ContributesResultListFragment {
  /**
   * The private constructor on an abstract class means this type only carries bindings and is
   * never instantiated.
   */
  private SchoolBookFragmentBuilderModule_ContributesResultListFragment() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      SchoolbookResultListFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SchoolbookResultListModule.class)
  @FragmentScope
  public interface SchoolbookResultListFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object fragment);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object fragment);
    }
  }
}
