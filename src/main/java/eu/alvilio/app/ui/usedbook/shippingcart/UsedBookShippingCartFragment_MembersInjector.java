/*
 * Sets UsedBookShippingCartFragment's two injected fields, a ComposeViewProvider and a
 * UsedBookNavigator. injectMembers resolves each provider and writes the value through a static
 * setter. Other code can use these setters to assign one field without building this class.
 */
package eu.alvilio.app.ui.usedbook.shippingcart;

import dagger.MembersInjector;

import eu.alvilio.app.ui.usedbook.navigation.UsedBookNavigator;
import eu.alvilio.ui.fragments.ComposeViewProvider;

import javax.inject.Provider;

public final class UsedBookShippingCartFragment_MembersInjector implements MembersInjector<UsedBookShippingCartFragment> {
  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<UsedBookNavigator> navigatorProvider;

  public UsedBookShippingCartFragment_MembersInjector(
      Provider<ComposeViewProvider> composeViewProvider, Provider<UsedBookNavigator> navigatorProvider) {
    this.composeViewProvider = composeViewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<UsedBookShippingCartFragment> create(
      Provider<ComposeViewProvider> composeViewProvider, Provider<UsedBookNavigator> navigatorProvider) {
    return new UsedBookShippingCartFragment_MembersInjector(composeViewProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(UsedBookShippingCartFragment instance) {
    // Each provider is resolved once per call, composeViewProvider first; if it throws, the
    // navigator is left unset.
    injectComposeViewProvider(instance, composeViewProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectComposeViewProvider(UsedBookShippingCartFragment instance,
      ComposeViewProvider composeViewProvider) {
    // Direct field write, so the field must be visible in this package.
    instance.composeViewProvider = composeViewProvider;
  }

  public static void injectNavigator(UsedBookShippingCartFragment instance,
      UsedBookNavigator navigator) {
    instance.navigator = navigator;
  }
}
