/*
 * Declares a fragment-scoped Dagger subcomponent named for the simple compose showcase fragment
 * and binds its factory as AndroidInjector.Factory<?>.
 */
package eu.alvilio.app.ui.settings.settings;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.ui.injection.FragmentScope;

@Module(subcomponents = MyAccountFeatureModule_ContributeSimpleVISComposeShowCaseFragment.SimpleVISComposeShowcaseFragmentSubcomponent.class)
public abstract class MyAccountFeatureModule_ContributeSimpleVISComposeShowCaseFragment {
  private MyAccountFeatureModule_ContributeSimpleVISComposeShowCaseFragment() {
  }

  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SimpleVISComposeShowcaseFragmentSubcomponent.Factory builder);

  /**
   * It has no modules of its own, so it sees parent bindings plus the Object passed to create.
   */
  @Subcomponent
  @FragmentScope
  public interface SimpleVISComposeShowcaseFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    /**
     * FragmentScope bindings are shared only inside the subcomponent that one create call returns.
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(
          @BindsInstance Object instance);
    }
  }
}
