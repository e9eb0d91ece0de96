/*
 * Builds SchoolbookNavigator instances from five providers: a FragmentManager plus cart, Adp,
 * web-view and schoolbook opener interfaces. The constructor and create only store the providers;
 * nothing is resolved until get. Each get reads every provider once, in constructor order, and
 * passes the results to newInstance, which always constructs a fresh navigator, so this class
 * caches nothing.
 */
package eu.alvilio.app.ui.schoolbook;

import androidx.fragment.app.FragmentManager;

import eu.alvilio.ui.navigation.AdpOpenerInterface;
import eu.alvilio.ui.navigation.CartOpenerInterface;
import eu.alvilio.ui.navigation.SchoolbookOpenerInterface;
import eu.alvilio.ui.navigation.WebViewOpenerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolbookNavigator_Factory implements Factory {
  /**
   * Kept as a provider rather than a resolved FragmentManager, so the manager is looked up on each
   * get instead of at construction time.
   */
  private final Provider<FragmentManager> supportFragmentManagerProvider;

  private final Provider<CartOpenerInterface> cartOpenerProvider;

  private final Provider<AdpOpenerInterface> adpOpenerInterfaceProvider;

  private final Provider<WebViewOpenerInterface> webViewOpenerProvider;

  private final Provider<SchoolbookOpenerInterface> schoolbookOpenerInterfaceProvider;

  public SchoolbookNavigator_Factory(Provider<FragmentManager> supportFragmentManagerProvider,
      Provider<CartOpenerInterface> cartOpenerProvider,
      Provider<AdpOpenerInterface> adpOpenerInterfaceProvider,
      Provider<WebViewOpenerInterface> webViewOpenerProvider,
      Provider<SchoolbookOpenerInterface> schoolbookOpenerInterfaceProvider) {
    this.supportFragmentManagerProvider = supportFragmentManagerProvider;
    this.cartOpenerProvider = cartOpenerProvider;
    this.adpOpenerInterfaceProvider = adpOpenerInterfaceProvider;
    this.webViewOpenerProvider = webViewOpenerProvider;
    this.schoolbookOpenerInterfaceProvider = schoolbookOpenerInterfaceProvider;
  }

  /**
   * Because it always goes through newInstance, two calls return two distinct navigators, even if
   * the providers return the same dependencies.
   */
  @Override
  public SchoolbookNavigator get() {
    return newInstance(supportFragmentManagerProvider.get(), cartOpenerProvider.get(), adpOpenerInterfaceProvider.get(), webViewOpenerProvider.get(), schoolbookOpenerInterfaceProvider.get());
  }

  /**
   * A static alternative to the constructor; like the constructor, it only stores the providers
   * and resolves none of them.
   */
  public static SchoolbookNavigator_Factory create(
      Provider<FragmentManager> supportFragmentManagerProvider,
      Provider<CartOpenerInterface> cartOpenerProvider,
      Provider<AdpOpenerInterface> adpOpenerInterfaceProvider,
      Provider<WebViewOpenerInterface> webViewOpenerProvider,
      Provider<SchoolbookOpenerInterface> schoolbookOpenerInterfaceProvider) {
    return new SchoolbookNavigator_Factory(supportFragmentManagerProvider, cartOpenerProvider, adpOpenerInterfaceProvider, webViewOpenerProvider, schoolbookOpenerInterfaceProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build a navigator directly, without going
   * through any provider.
   */
  public static SchoolbookNavigator newInstance(FragmentManager supportFragmentManager,
      CartOpenerInterface cartOpener, AdpOpenerInterface adpOpener,
      WebViewOpenerInterface webViewOpener, SchoolbookOpenerInterface schoolbookOpener) {
    return new SchoolbookNavigator(supportFragmentManager, cartOpener, adpOpener, webViewOpener, schoolbookOpener);
  }
}
