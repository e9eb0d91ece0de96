/*
 * Sets a UsedBookPriceOfferFragment's composeViewProvider and navigator fields from two providers.
 * injectMembers takes one value from each provider per call and assigns it through the static
 * setters, which also accept ready instances directly.
 */
package eu.alvilio.app.ui.usedbook.priceoffer;

import dagger.MembersInjector;

import eu.alvilio.app.ui.usedbook.navigation.UsedBookNavigator;
import eu.alvilio.ui.fragments.ComposeViewProvider;

import javax.inject.Provider;

public final class UsedBookPriceOfferFragment_MembersInjector implements MembersInjector<UsedBookPriceOfferFragment> {
  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<UsedBookNavigator> navigatorProvider;

  public UsedBookPriceOfferFragment_MembersInjector(
      Provider<ComposeViewProvider> composeViewProvider, Provider<UsedBookNavigator> navigatorProvider) {
    this.composeViewProvider = composeViewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<UsedBookPriceOfferFragment> create(
      Provider<ComposeViewProvider> composeViewProvider, Provider<UsedBookNavigator> navigatorProvider) {
    return new UsedBookPriceOfferFragment_MembersInjector(composeViewProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(UsedBookPriceOfferFragment instance) {
    // Values are obtained at injection time; whether they are shared or new depends on each
    // provider's scoping.
    injectComposeViewProvider(instance, composeViewProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectComposeViewProvider(UsedBookPriceOfferFragment instance,
      ComposeViewProvider composeViewProvider) {
    // Direct field assignment, so the field must be reachable from this package.
    instance.composeViewProvider = composeViewProvider;
  }

  public static void injectNavigator(UsedBookPriceOfferFragment instance,
      UsedBookNavigator navigator) {
    instance.navigator = navigator;
  }
}
