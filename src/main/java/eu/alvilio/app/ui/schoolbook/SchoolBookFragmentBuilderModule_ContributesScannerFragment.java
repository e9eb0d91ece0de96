/*
 * Declares a fragment-scoped subcomponent that installs SchoolbookScannerModule and exposes its
 * Factory under the AndroidInjector.Factory type. Any component that includes this module reaches
 * the subcomponent only through that binding. Callers call create with the target object, which is
 * bound as an instance, then call inject on the returned injector.
 */
package eu.alvilio.app.ui.schoolbook;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.schoolbook.scanner.SchoolbookScannerModule;
import eu.alvilio.ui.injection.FragmentScope;

@Module(
    subcomponents =
        SchoolBookFragmentBuilderModule_ContributesScannerFragment
            .SchoolbookScannerFragmentSubcomponent.class)
public abstract class SchoolBookFragmentBuilderModule_ContributesScannerFragment {
  /**
   * The private constructor on an abstract class means this type only carries bindings and is
   * never instantiated.
   */
  private SchoolBookFragmentBuilderModule_ContributesScannerFragment() {}

  @Binds
  abstract AndroidInjector.Factory bindAndroidInjectorFactory(
      SchoolbookScannerFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = SchoolbookScannerModule.class)
  @FragmentScope
  public interface SchoolbookScannerFragmentSubcomponent extends AndroidInjector {
    @Override
    void inject(Object fragment);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory {
      @Override
      AndroidInjector create(@BindsInstance Object fragment);
    }
  }
}
