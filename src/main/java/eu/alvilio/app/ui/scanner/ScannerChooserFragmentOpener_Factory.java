/*
 * Builds a ScannerChooserFragmentOpener from a FragmentManager provider and a
 * NavigationTabSwitcher provider. get resolves both on each call and passes them to newInstance,
 * which calls the constructor.
 */
package eu.alvilio.app.ui.scanner;

import androidx.fragment.app.FragmentManager;

import eu.alvilio.app.ui.NavigationTabSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScannerChooserFragmentOpener_Factory implements Factory {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<NavigationTabSwitcher> tabSwitcherProvider;

  public ScannerChooserFragmentOpener_Factory(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<NavigationTabSwitcher> tabSwitcherProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.tabSwitcherProvider = tabSwitcherProvider;
  }

  @Override
  public ScannerChooserFragmentOpener get() {
    // Resolved in constructor order, the fragment manager first and then the tab switcher. A fresh
    // pair is fetched per call, so this class never caches an opener.
    return newInstance(fragmentManagerProvider.get(), tabSwitcherProvider.get());
  }

  public static ScannerChooserFragmentOpener_Factory create(
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<NavigationTabSwitcher> tabSwitcherProvider) {
    return new ScannerChooserFragmentOpener_Factory(fragmentManagerProvider, tabSwitcherProvider);
  }

  public static ScannerChooserFragmentOpener newInstance(FragmentManager fragmentManager,
      NavigationTabSwitcher tabSwitcher) {
    return new ScannerChooserFragmentOpener(fragmentManager, tabSwitcher);
  }
}
