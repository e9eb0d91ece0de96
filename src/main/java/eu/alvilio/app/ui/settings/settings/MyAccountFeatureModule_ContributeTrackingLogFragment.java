/*
 * Declares the tracking log fragment's fragment-scoped subcomponent, built from
 * TrackingLogFragmentModule, and binds its factory under the wildcard AndroidInjector.Factory
 * type.
 */
package eu.alvilio.app.ui.settings.settings;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.settings.debug.trackinglog.TrackingLogFragmentModule;
import eu.alvilio.ui.injection.FragmentScope;

@Module(subcomponents = MyAccountFeatureModule_ContributeTrackingLogFragment.TrackingLogFragmentSubcomponent.class)
public abstract class MyAccountFeatureModule_ContributeTrackingLogFragment {
  private MyAccountFeatureModule_ContributeTrackingLogFragment() {
  }

  /**
   * Binds the subcomponent factory directly; no provider method is needed.
   */
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TrackingLogFragmentSubcomponent.Factory builder);

  /**
   * TrackingLogFragmentModule's FragmentScope bindings are created once per subcomponent, meaning
   * once per create call.
   */
  @Subcomponent(
      modules = {
          TrackingLogFragmentModule.class
      }
  )
  @FragmentScope
  public interface TrackingLogFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    // The object passed to create is bound as Object and becomes available to the module's
    // bindings.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(@BindsInstance Object instance);
    }
  }
}
