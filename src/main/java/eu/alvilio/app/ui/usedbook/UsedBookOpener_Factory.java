/*
 * Builds a new UsedBookOpener on every get, using the FragmentManager supplied by the held
 * provider. newInstance does the same with a FragmentManager the caller already has.
 */
package eu.alvilio.app.ui.usedbook;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UsedBookOpener_Factory implements Factory<UsedBookOpener> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public UsedBookOpener_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public UsedBookOpener get() {
    // The provider is read per call, so each opener holds whatever FragmentManager the provider
    // returns at that time.
    return newInstance(fragmentManagerProvider.get());
  }

  public static UsedBookOpener_Factory create(Provider<FragmentManager> fragmentManagerProvider) {
    return new UsedBookOpener_Factory(fragmentManagerProvider);
  }

  public static UsedBookOpener newInstance(FragmentManager fragmentManager) {
    return new UsedBookOpener(fragmentManager);
  }
}
