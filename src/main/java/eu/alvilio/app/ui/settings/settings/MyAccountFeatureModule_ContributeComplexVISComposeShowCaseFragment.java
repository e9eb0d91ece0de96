/*
 * Declares a fragment-scoped Dagger subcomponent named for the complex compose showcase fragment
 * and binds its factory as AndroidInjector.Factory<?>.
 */
package eu.alvilio.app.ui.settings.settings;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

@Module(subcomponents = MyAccountFeatureModule_ContributeComplexVISComposeShowCaseFragment.ComplexVISComposeShowcaseFragmentSubcomponent.class)
public abstract class MyAccountFeatureModule_ContributeComplexVISComposeShowCaseFragment {
  private MyAccountFeatureModule_ContributeComplexVISComposeShowCaseFragment() {
  }

  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ComplexVISComposeShowcaseFragmentSubcomponent.Factory builder);

  /**
   * Without modules, the subcomponent sees only parent bindings plus the Object bound by create.
   * FragmentScope bindings live once per subcomponent instance.
   */
  @Subcomponent
  @FragmentScope
  public interface ComplexVISComposeShowcaseFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    /**
     * Each create call builds a separate subcomponent for the given object.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(
          @BindsInstance Object instance);
    }
  }
}
