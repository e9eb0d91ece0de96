/*
 * Declares the push notification settings fragment's subcomponent, scoped with FragmentScope and
 * built from PushNotificationSettingsModule. It exposes the subcomponent's factory as
 * AndroidInjector.Factory<?>.
 */
package eu.alvilio.app.ui.settings.settings;

import dagger.Binds;
import dagger.BindsInstance;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;

import eu.alvilio.app.ui.settings.pushnotification.PushNotificationSettingsModule;
import eu.alvilio.ui.injection.FragmentScope;

@Module(subcomponents = MyAccountFeatureModule_ContributePushNotificationInjector.PushNotificationSettingsFragmentSubcomponent.class)
public abstract class MyAccountFeatureModule_ContributePushNotificationInjector {
  private MyAccountFeatureModule_ContributePushNotificationInjector() {
  }

  /**
   * Binds the factory interface itself; Dagger supplies the implementation from the subcomponent
   * declaration.
   */
  @Binds
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PushNotificationSettingsFragmentSubcomponent.Factory builder);

  @Subcomponent(
      modules = {
          PushNotificationSettingsModule.class
      }
  )
  @FragmentScope
  public interface PushNotificationSettingsFragmentSubcomponent extends AndroidInjector<Object> {
    @Override
    void inject(Object instance);

    // create takes the object to inject and binds it as Object, so PushNotificationSettingsModule
    // can depend on it.
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<Object> {
      @Override
      AndroidInjector<Object> create(
          @BindsInstance Object instance);
    }
  }
}
