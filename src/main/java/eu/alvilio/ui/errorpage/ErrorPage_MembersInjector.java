/*
 * Dagger members injector for ErrorPage that keeps one provider for each injected field. In
 * injectMembers it asks each provider for a value and writes it into the matching field of the
 * given instance, setting the login opener first and the network settings opener second. The
 * static inject methods each set a single field and can also be called on their own with a value
 * obtained elsewhere.
 */
package eu.alvilio.ui.errorpage;

import dagger.MembersInjector;

import eu.alvilio.ui.navigation.LoginOpenerInterface;
import eu.alvilio.ui.navigation.NetworkSettingsOpenerInterface;

import javax.inject.Provider;

public final class ErrorPage_MembersInjector implements MembersInjector<ErrorPage> {
  private final Provider<LoginOpenerInterface> loginOpenerProvider;

  private final Provider<NetworkSettingsOpenerInterface> networkSettingsOpenerProvider;

  public ErrorPage_MembersInjector(
      Provider<LoginOpenerInterface> loginOpenerProvider,
      Provider<NetworkSettingsOpenerInterface> networkSettingsOpenerProvider) {
    this.loginOpenerProvider = loginOpenerProvider;
    this.networkSettingsOpenerProvider = networkSettingsOpenerProvider;
  }

  public static MembersInjector<ErrorPage> create(
      Provider<LoginOpenerInterface> loginOpenerProvider,
      Provider<NetworkSettingsOpenerInterface> networkSettingsOpenerProvider) {
    return new ErrorPage_MembersInjector(loginOpenerProvider, networkSettingsOpenerProvider);
  }

  @Override
  public void injectMembers(ErrorPage instance) {
    // With a null instance, the login opener provider is still queried first, and then the field
    // write throws NullPointerException.
    injectLoginOpener(instance, loginOpenerProvider.get());
    injectNetworkSettingsOpener(instance, networkSettingsOpenerProvider.get());
  }

  public static void injectLoginOpener(ErrorPage instance, LoginOpenerInterface loginOpener) {
    instance.loginOpener = loginOpener;
  }

  public static void injectNetworkSettingsOpener(ErrorPage instance,
      NetworkSettingsOpenerInterface networkSettingsOpener) {
    instance.networkSettingsOpener = networkSettingsOpener;
  }
}
