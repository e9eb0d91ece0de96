/*
 * Builds MainNavigator objects from eight providers of openers and a Navigator. The constructor or
 * the static create stores the providers without calling them; each get call then asks every
 * provider for a value, in field order, and hands the eight results to newInstance, which calls
 * the MainNavigator constructor. Whether two get calls share dependencies depends entirely on the
 * providers passed in, since this class keeps no built instance of its own.
 */
package eu.alvilio.app.ui;

import eu.alvilio.app.ui.inspiration.InspirationFragmentOpener;
import eu.alvilio.app.ui.onboarding.OnboardingOpener;
import eu.alvilio.app.ui.productline.ProductLineOpener;
import eu.alvilio.app.ui.scanner.ScannerChooserFragmentOpener;
import eu.alvilio.app.ui.wishlist.WishlistOpener;
import eu.alvilio.ui.navigation.CartOpenerInterface;
import eu.alvilio.ui.navigation.LoginOpenerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.navigation.Navigator;

public final class MainNavigator_Factory implements Factory {
  private final Provider<InspirationFragmentOpener> inspirationFragmentOpenerProvider;
  
  private final Provider<OnboardingOpener> onboardingOpenerProvider;
  
  /**
   * Supplies the third constructor argument of MainNavigator; the argument order in get and
   * newInstance must match that constructor exactly.
   */
  private final Provider<Navigator> linkHandlerNavigatorProvider;
  
  private final Provider<ScannerChooserFragmentOpener> scannerChooserFragmentOpenerProvider;
  
  private final Provider<ProductLineOpener> productLineOpenerProvider;
  
  private final Provider<CartOpenerInterface> cartOpenerProvider;
  
  private final Provider<LoginOpenerInterface> loginOpenerProvider;
  
  private final Provider<WishlistOpener> wishlistOpenerProvider;
  
  public MainNavigator_Factory(Provider<InspirationFragmentOpener> inspirationFragmentOpenerProvider,
      Provider<OnboardingOpener> onboardingOpenerProvider,
      Provider<Navigator> linkHandlerNavigatorProvider,
      Provider<ScannerChooserFragmentOpener> scannerChooserFragmentOpenerProvider,
      Provider<ProductLineOpener> productLineOpenerProvider,
      Provider<CartOpenerInterface> cartOpenerProvider,
      Provider<LoginOpenerInterface> loginOpenerProvider,
      Provider<WishlistOpener> wishlistOpenerProvider) {
    this.inspirationFragmentOpenerProvider = inspirationFragmentOpenerProvider;
    this.onboardingOpenerProvider = onboardingOpenerProvider;
    this.linkHandlerNavigatorProvider = linkHandlerNavigatorProvider;
    this.scannerChooserFragmentOpenerProvider = scannerChooserFragmentOpenerProvider;
    this.productLineOpenerProvider = productLineOpenerProvider;
    this.cartOpenerProvider = cartOpenerProvider;
    this.loginOpenerProvider = loginOpenerProvider;
    this.wishlistOpenerProvider = wishlistOpenerProvider;
  }

  /**
   * Providers are resolved on every call, so a provider that throws makes get fail before any
   * MainNavigator is built, and nothing is cached between calls.
   */
  @Override
  public MainNavigator get() {
    return newInstance(inspirationFragmentOpenerProvider.get(), onboardingOpenerProvider.get(), linkHandlerNavigatorProvider.get(), scannerChooserFragmentOpenerProvider.get(), productLineOpenerProvider.get(), cartOpenerProvider.get(), loginOpenerProvider.get(), wishlistOpenerProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it performs no checks, so a null provider
   * only fails later when get dereferences it.
   */
  public static MainNavigator_Factory create(
      Provider<InspirationFragmentOpener> inspirationFragmentOpenerProvider,
      Provider<OnboardingOpener> onboardingOpenerProvider,
      Provider<Navigator> linkHandlerNavigatorProvider,
      Provider<ScannerChooserFragmentOpener> scannerChooserFragmentOpenerProvider,
      Provider<ProductLineOpener> productLineOpenerProvider,
      Provider<CartOpenerInterface> cartOpenerProvider,
      Provider<LoginOpenerInterface> loginOpenerProvider,
      Provider<WishlistOpener> wishlistOpenerProvider) {
    return new MainNavigator_Factory(inspirationFragmentOpenerProvider, onboardingOpenerProvider, linkHandlerNavigatorProvider, scannerChooserFragmentOpenerProvider, productLineOpenerProvider, cartOpenerProvider, loginOpenerProvider, wishlistOpenerProvider);
  }

  /**
   * Takes already resolved dependencies, so a MainNavigator can be built without any Provider; get
   * delegates here, keeping a single construction path.
   */
  public static MainNavigator newInstance(InspirationFragmentOpener inspirationFragmentOpener,
      OnboardingOpener onboardingOpener, Navigator navigator,
      ScannerChooserFragmentOpener scannerChooserFragmentOpener,
      ProductLineOpener productLineOpener, CartOpenerInterface cartOpener,
      LoginOpenerInterface loginOpener, WishlistOpener wishlistOpener) {
    return new MainNavigator(inspirationFragmentOpener, onboardingOpener, navigator, scannerChooserFragmentOpener, productLineOpener, cartOpener, loginOpener, wishlistOpener);
  }
}
