/*
 * Builds a SalesforceInboxOpener around a FragmentManager. Each get() reads the provider again and
 * hands the manager to newInstance, which constructs a new opener, so openers are never shared
 * between calls. create and the constructor just keep the provider.
 */
package eu.alvilio.app.ui.settings.salesforceinbox;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SalesforceInboxOpener_Factory implements Factory {
  private final Provider<FragmentManager> fragmentManagerProvider;

  @Override
  public SalesforceInboxOpener get() {
    return newInstance(fragmentManagerProvider.get());
  }

  public SalesforceInboxOpener_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  public static SalesforceInboxOpener_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new SalesforceInboxOpener_Factory(fragmentManagerProvider);
  }

  public static SalesforceInboxOpener newInstance(FragmentManager fragmentManager) {
    return new SalesforceInboxOpener(fragmentManager);
  }
}
