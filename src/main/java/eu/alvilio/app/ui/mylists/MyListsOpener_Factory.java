/*
 * Supplies MyListsOpener instances to Dagger, combining a FragmentManager, a
 * NavigationTabSwitcher, the local-feature-flag use case and a WishlistOpener. The four providers
 * are held from construction, and none is resolved until get() runs. So the FragmentManager
 * binding only needs to be obtainable when an opener is actually requested. The static create and
 * newInstance helpers match the constructor and get() respectively.
 */
package eu.alvilio.app.ui.mylists;

import dagger.internal.Factory;

import androidx.fragment.app.FragmentManager;

import eu.alvilio.app.ui.NavigationTabSwitcher;
import eu.alvilio.app.ui.wishlist.WishlistOpener;
import eu.alvilio.domain.interactor.flags.IsLocalFeatureFlagEnabledUseCase;

import javax.inject.Provider;

public final class MyListsOpener_Factory implements Factory {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<NavigationTabSwitcher> tabSwitcherProvider;

  private final Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider;

  private final Provider<WishlistOpener> wishlistOpenerProvider;

  public MyListsOpener_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<NavigationTabSwitcher> tabSwitcherProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider,
      Provider<WishlistOpener> wishlistOpenerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.tabSwitcherProvider = tabSwitcherProvider;
    this.isLocalFeatureFlagEnabledUseCaseProvider = isLocalFeatureFlagEnabledUseCaseProvider;
    this.wishlistOpenerProvider = wishlistOpenerProvider;
  }

  /**
   * Each call resolves all four providers and constructs a new opener; the argument order follows
   * the opener constructor's parameters.
   */
  @Override
  public MyListsOpener get() {
    return newInstance(fragmentManagerProvider.get(), tabSwitcherProvider.get(), isLocalFeatureFlagEnabledUseCaseProvider.get(), wishlistOpenerProvider.get());
  }

  public static MyListsOpener_Factory create(Provider<FragmentManager> fragmentManagerProvider,
      Provider<NavigationTabSwitcher> tabSwitcherProvider,
      Provider<IsLocalFeatureFlagEnabledUseCase> isLocalFeatureFlagEnabledUseCaseProvider,
      Provider<WishlistOpener> wishlistOpenerProvider) {
    return new MyListsOpener_Factory(fragmentManagerProvider, tabSwitcherProvider, isLocalFeatureFlagEnabledUseCaseProvider, wishlistOpenerProvider);
  }

  /**
   * Takes ready dependencies, so nothing is looked up from providers on this path.
   */
  public static MyListsOpener newInstance(FragmentManager fragmentManager,
      NavigationTabSwitcher tabSwitcher,
      IsLocalFeatureFlagEnabledUseCase isLocalFeatureFlagEnabledUseCase,
      WishlistOpener wishlistOpener) {
    return new MyListsOpener(fragmentManager, tabSwitcher, isLocalFeatureFlagEnabledUseCase, wishlistOpener);
  }
}
