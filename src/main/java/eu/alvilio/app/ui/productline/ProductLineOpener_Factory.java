/*
 * Builds ProductLineOpener instances from a FragmentManager provider and a NavigationTabSwitcher
 * provider, reading both on each get and passing them through newInstance to the constructor.
 */
package eu.alvilio.app.ui.productline;

import androidx.fragment.app.FragmentManager;

import eu.alvilio.app.ui.NavigationTabSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductLineOpener_Factory implements Factory {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<NavigationTabSwitcher> tabSwitcherProvider;

  public ProductLineOpener_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<NavigationTabSwitcher> tabSwitcherProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.tabSwitcherProvider = tabSwitcherProvider;
  }

  @Override
  public ProductLineOpener get() {
    // The FragmentManager is fetched per call, so each opener uses whatever manager the provider
    // returns at that moment.
    return newInstance(fragmentManagerProvider.get(), tabSwitcherProvider.get());
  }

  public static ProductLineOpener_Factory create(Provider<FragmentManager> fragmentManagerProvider,
      Provider<NavigationTabSwitcher> tabSwitcherProvider) {
    return new ProductLineOpener_Factory(fragmentManagerProvider, tabSwitcherProvider);
  }

  public static ProductLineOpener newInstance(FragmentManager fragmentManager,
      NavigationTabSwitcher tabSwitcher) {
    return new ProductLineOpener(fragmentManager, tabSwitcher);
  }
}
