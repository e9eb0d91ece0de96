/*
 * Builds BonusCardFragmentOpener objects for Dagger from a FragmentManager provider. get()
 * resolves the manager anew on each call and passes it to the constructor, so no opener is shared
 * between calls.
 */
package eu.alvilio.app.ui.settings.bonuscard;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusCardFragmentOpener_Factory implements Factory {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public BonusCardFragmentOpener_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public BonusCardFragmentOpener get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static BonusCardFragmentOpener_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new BonusCardFragmentOpener_Factory(fragmentManagerProvider);
  }

  /**
   * Wraps a FragmentManager the caller already holds and bypasses the provider.
   */
  public static BonusCardFragmentOpener newInstance(FragmentManager fragmentManager) {
    return new BonusCardFragmentOpener(fragmentManager);
  }
}
