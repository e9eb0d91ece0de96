/*
 * Builds AccountDeletionOpener objects for Dagger from a FragmentManager provider. The manager is
 * looked up again on each get() call, so every opener is new and bound to whatever manager the
 * provider returns at that moment.
 */
package eu.alvilio.app.ui.settings.accountdeletion;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountDeletionOpener_Factory implements Factory {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public AccountDeletionOpener_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public AccountDeletionOpener get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public static AccountDeletionOpener_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new AccountDeletionOpener_Factory(fragmentManagerProvider);
  }

  /**
   * Wraps a FragmentManager the caller already holds and bypasses the provider.
   */
  public static AccountDeletionOpener newInstance(FragmentManager fragmentManager) {
    return new AccountDeletionOpener(fragmentManager);
  }
}
