/*
 * Declares a fragment-scoped subcomponent that exposes its Factory under the
 * AndroidInjector.Factory type; callers call create with the target object, then inject on the
 * returned injector.
 */
package eu.alvilio.app.ui.schoolbook;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

@Module(
    subcomponents =
        SchoolBookFragmentBuilderModule_ContributesTipsFragment
            .SchoolbookTipsFragmentSubcomponent.class)
public abstract class SchoolBookFragmentBuilderModule_ContributesTipsFragment {
  private SchoolBookFragmentBuilderModule_ContributesTipsFragment() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      SchoolbookTipsFragmentSubcomponent.Factory builder);

  /**
   * No modules are listed, so everything this subcomponent injects must come from its parent
   * component or from the instance bound in create.
   */
  @Subcomponent
  @FragmentScope
  public interface SchoolbookTipsFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object fragment);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object fragment);
    }
  }
}
