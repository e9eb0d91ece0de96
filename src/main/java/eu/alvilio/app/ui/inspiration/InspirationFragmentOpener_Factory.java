/*
 * Supplies InspirationFragmentOpener objects built from a FragmentManager and a
 * NavigationTabSwitcher. get resolves both providers on every call and passes the results to
 * newInstance, so each get builds a new opener; any sharing comes from the binding's scope
 * elsewhere. newInstance can be called directly when both values are already at hand.
 */
package eu.alvilio.app.ui.inspiration;

import androidx.fragment.app.FragmentManager;

import eu.alvilio.app.ui.NavigationTabSwitcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspirationFragmentOpener_Factory implements Factory<InspirationFragmentOpener> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<NavigationTabSwitcher> tabSwitcherProvider;

  public InspirationFragmentOpener_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<NavigationTabSwitcher> tabSwitcherProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.tabSwitcherProvider = tabSwitcherProvider;
  }

  @Override
  public InspirationFragmentOpener get() {
    // Providers are resolved in constructor order, first the fragment manager and then the tab
    // switcher.
    return newInstance(fragmentManagerProvider.get(), tabSwitcherProvider.get());
  }

  public static InspirationFragmentOpener_Factory create(Provider<FragmentManager> fragmentManagerProvider,
      Provider<NavigationTabSwitcher> tabSwitcherProvider) {
    return new InspirationFragmentOpener_Factory(fragmentManagerProvider, tabSwitcherProvider);
  }

  public static InspirationFragmentOpener newInstance(FragmentManager fragmentManager,
      NavigationTabSwitcher tabSwitcher) {
    return new InspirationFragmentOpener(fragmentManager, tabSwitcher);
  }
}
