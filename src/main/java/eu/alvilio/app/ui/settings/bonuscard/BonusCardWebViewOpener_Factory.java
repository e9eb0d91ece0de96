/*
 * Builds BonusCardWebViewOpener objects for Dagger from four providers: a Context, a
 * WebViewOpenerInterface, a FragmentManager and UserPreferences. get() resolves all four on every
 * call and passes them to the opener's constructor in that same order, so each call yields a new
 * opener. newInstance does the same with values the caller already holds.
 */
package eu.alvilio.app.ui.settings.bonuscard;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.ui.navigation.WebViewOpenerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BonusCardWebViewOpener_Factory implements Factory {
  private final Provider<Context> contextProvider;

  private final Provider<WebViewOpenerInterface> webViewOpenerInterfaceProvider;

  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<UserPreferences> userPreferencesProvider;

  public BonusCardWebViewOpener_Factory(Provider<Context> contextProvider,
      Provider<WebViewOpenerInterface> webViewOpenerInterfaceProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    this.contextProvider = contextProvider;
    this.webViewOpenerInterfaceProvider = webViewOpenerInterfaceProvider;
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public BonusCardWebViewOpener get() {
    // None of the resolved values is cached here, so if a provider returns a different Context or
    // FragmentManager over time, each opener gets the one current at that call.
    return newInstance(contextProvider.get(), webViewOpenerInterfaceProvider.get(), fragmentManagerProvider.get(), userPreferencesProvider.get());
  }

  public static BonusCardWebViewOpener_Factory create(Provider<Context> contextProvider,
      Provider<WebViewOpenerInterface> webViewOpenerInterfaceProvider,
      Provider<FragmentManager> fragmentManagerProvider,
      Provider<UserPreferences> userPreferencesProvider) {
    return new BonusCardWebViewOpener_Factory(contextProvider, webViewOpenerInterfaceProvider, fragmentManagerProvider, userPreferencesProvider);
  }

  /**
   * The parameter order matches the constructor's exactly: context, web view opener interface,
   * fragment manager, user preferences.
   */
  public static BonusCardWebViewOpener newInstance(Context context,
      WebViewOpenerInterface webViewOpenerInterface, FragmentManager fragmentManager,
      UserPreferences userPreferences) {
    return new BonusCardWebViewOpener(context, webViewOpenerInterface, fragmentManager, userPreferences);
  }
}
