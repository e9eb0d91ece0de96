/*
 * Sets BootFragment's navigator field: injectMembers fetches a BootNavigator from its provider and
 * passes it to the static injectNavigator, which assigns it. Each injection asks the provider
 * again, so sharing one navigator depends on that provider's scope.
 */
package eu.alvilio.app.ui.appstart;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BootFragment_MembersInjector implements MembersInjector<BootFragment> {
  private final Provider<BootNavigator> navigatorProvider;

  public BootFragment_MembersInjector(Provider<BootNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<BootFragment> create(
      Provider<BootNavigator> navigatorProvider) {
    return new BootFragment_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(BootFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(BootFragment instance, BootNavigator navigator) {
    instance.navigator = navigator;
  }
}
