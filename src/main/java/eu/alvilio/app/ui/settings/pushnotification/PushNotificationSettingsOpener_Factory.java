/*
 * Builds a PushNotificationSettingsOpener around a FragmentManager. Each get() asks the stored
 * provider for a manager and passes it to newInstance, which calls new, so every get() returns a
 * separate opener. create and the constructor only keep the provider.
 */
package eu.alvilio.app.ui.settings.pushnotification;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushNotificationSettingsOpener_Factory implements Factory {
  private final Provider<FragmentManager> fragmentManagerProvider;

  @Override
  public PushNotificationSettingsOpener get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public PushNotificationSettingsOpener_Factory(
      Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static PushNotificationSettingsOpener_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new PushNotificationSettingsOpener_Factory(fragmentManagerProvider);
  }

  public static PushNotificationSettingsOpener newInstance(FragmentManager fragmentManager) {
    return new PushNotificationSettingsOpener(fragmentManager);
  }
}
