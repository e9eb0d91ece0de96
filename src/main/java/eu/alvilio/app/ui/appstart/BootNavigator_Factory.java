/*
 * Builds a BootNavigator around a FragmentManager: get() takes the manager from its provider and
 * passes it to the static newInstance, which calls the constructor. The manager is fetched on each
 * get(), so which FragmentManager the navigator drives is decided by that provider's binding.
 */
package eu.alvilio.app.ui.appstart;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BootNavigator_Factory implements Factory<BootNavigator> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public BootNavigator_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public BootNavigator get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static BootNavigator_Factory create(Provider<FragmentManager> fragmentManagerProvider) {
    return new BootNavigator_Factory(fragmentManagerProvider);
  }

  public static BootNavigator newInstance(FragmentManager fragmentManager) {
    return new BootNavigator(fragmentManager);
  }
}
