/*
 * Fills MyAccountFragment's navigator and composeViewProvider fields from two providers.
 * injectMembers asks each provider for a value on every call and assigns navigator first, then
 * composeViewProvider. The static setters do the same for callers that already hold the values.
 */
package eu.alvilio.app.ui.settings.settings;

import dagger.MembersInjector;

import eu.alvilio.ui.fragments.ComposeViewProvider;

import javax.inject.Provider;

public final class MyAccountFragment_MembersInjector implements MembersInjector<MyAccountFragment> {
  private final Provider<MyAccountNavigator> navigatorProvider;

  private final Provider<ComposeViewProvider> composeViewProvider;

  public MyAccountFragment_MembersInjector(Provider<MyAccountNavigator> navigatorProvider,
      Provider<ComposeViewProvider> composeViewProvider) {
    this.navigatorProvider = navigatorProvider;
    this.composeViewProvider = composeViewProvider;
  }

  public static MembersInjector<MyAccountFragment> create(
      Provider<MyAccountNavigator> navigatorProvider,
      Provider<ComposeViewProvider> composeViewProvider) {
    return new MyAccountFragment_MembersInjector(navigatorProvider, composeViewProvider);
  }

  @Override
  public void injectMembers(MyAccountFragment instance) {
    // Nothing is cached here; whether repeated calls share instances depends on how each provider
    // is bound.
    injectNavigator(instance, navigatorProvider.get());
    injectComposeViewProvider(instance, composeViewProvider.get());
  }

  /**
   * Writes the field directly, so this needs package access to MyAccountFragment.
   */
  public static void injectNavigator(MyAccountFragment instance,
      MyAccountNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectComposeViewProvider(MyAccountFragment instance,
      ComposeViewProvider composeViewProvider) {
    instance.composeViewProvider = composeViewProvider;
  }
}
