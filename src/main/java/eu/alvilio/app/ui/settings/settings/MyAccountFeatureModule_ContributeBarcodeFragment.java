/*
 * Declares a fragment-scoped Dagger subcomponent named for the bonus card fragment and built from
 * BonusCardFragmentModule. It binds the subcomponent's factory as an AndroidInjector.Factory, so
 * the dagger.android API can create injectors from it.
 */
package eu.alvilio.app.ui.settings.settings;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.settings.bonuscard.BonusCardFragmentModule;
import eu.alvilio.ui.injection.FragmentScope;

@Module(subcomponents = MyAccountFeatureModule_ContributeBarcodeFragment.BonusCardFragmentSubcomponent.class)
public abstract class MyAccountFeatureModule_ContributeBarcodeFragment {
  private MyAccountFeatureModule_ContributeBarcodeFragment() {
  }

  /**
   * Maps the wildcard factory type onto the subcomponent factory without a provider method.
   */
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BonusCardFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          BonusCardFragmentModule.class
      }
  )
  @FragmentScope
  public interface BonusCardFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(@BindsInstance Object instance);
    }
  }
}
