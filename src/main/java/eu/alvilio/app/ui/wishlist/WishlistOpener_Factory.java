/*
 * Builds WishlistOpener from a FragmentManager and a NavigationTabSwitcher, resolving both
 * providers on every get call.
 */
package eu.alvilio.app.ui.wishlist;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import eu.alvilio.app.ui.NavigationTabSwitcher;

import javax.inject.Provider;

public final class WishlistOpener_Factory implements Factory<WishlistOpener> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<NavigationTabSwitcher> tabSwitcherProvider;

  public WishlistOpener_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<NavigationTabSwitcher> tabSwitcherProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.tabSwitcherProvider = tabSwitcherProvider;
  }

  @Override
  public WishlistOpener get() {
    // Returns a new opener each time, with the FragmentManager and tab switcher that their
    // providers supply at that moment.
    return newInstance(fragmentManagerProvider.get(), tabSwitcherProvider.get());
  }

  public static WishlistOpener_Factory create(Provider<FragmentManager> fragmentManagerProvider,
      Provider<NavigationTabSwitcher> tabSwitcherProvider) {
    return new WishlistOpener_Factory(fragmentManagerProvider, tabSwitcherProvider);
  }

  public static WishlistOpener newInstance(FragmentManager fragmentManager,
      NavigationTabSwitcher tabSwitcher) {
    // The two parameters have different types, so the order is checked by the compiler.
    return new WishlistOpener(fragmentManager, tabSwitcher);
  }
}
