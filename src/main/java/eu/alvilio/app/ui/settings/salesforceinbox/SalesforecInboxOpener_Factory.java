/*
 * Supplies SalesforecInboxOpener objects to Dagger by taking a FragmentManager from the stored
 * provider on each get call and passing it to the constructor.
 */
package eu.alvilio.app.ui.settings.salesforceinbox;

import dagger.internal.Factory;

import androidx.fragment.app.FragmentManager;

import javax.inject.Provider;

public final class SalesforecInboxOpener_Factory implements Factory<SalesforecInboxOpener> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  public SalesforecInboxOpener_Factory(Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public SalesforecInboxOpener get() {
    // Nothing is cached, so each call builds a new opener from whatever FragmentManager the
    // provider returns then.
    return newInstance(fragmentManagerProvider.get());
  }

  public static SalesforecInboxOpener_Factory create(
      Provider<FragmentManager> fragmentManagerProvider) {
    return new SalesforecInboxOpener_Factory(fragmentManagerProvider);
  }

  /**
   * Builds an opener directly from a given FragmentManager, without a provider.
   */
  public static SalesforecInboxOpener newInstance(FragmentManager fragmentManager) {
    return new SalesforecInboxOpener(fragmentManager);
  }
}
