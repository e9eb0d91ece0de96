/*
 * Fills a UsedBookArticleInputFragment's composeViewProvider and navigator fields from two
 * providers. injectMembers pulls a value from each provider on every call and writes it through
 * the static setters, which can also be called directly with ready instances.
 */
package eu.alvilio.app.ui.usedbook.articleinput;

import dagger.MembersInjector;

import eu.alvilio.app.ui.usedbook.navigation.UsedBookNavigator;
import eu.alvilio.ui.fragments.ComposeViewProvider;

import javax.inject.Provider;

public final class UsedBookArticleInputFragment_MembersInjector implements MembersInjector<UsedBookArticleInputFragment> {
  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<UsedBookNavigator> navigatorProvider;

  public UsedBookArticleInputFragment_MembersInjector(
      Provider<ComposeViewProvider> composeViewProvider, Provider<UsedBookNavigator> navigatorProvider) {
    this.composeViewProvider = composeViewProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<UsedBookArticleInputFragment> create(
      Provider<ComposeViewProvider> composeViewProvider, Provider<UsedBookNavigator> navigatorProvider) {
    return new UsedBookArticleInputFragment_MembersInjector(composeViewProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(UsedBookArticleInputFragment instance) {
    // Each get runs at injection time, so whether the fragment receives a shared or fresh object
    // depends on how each provider is scoped.
    injectComposeViewProvider(instance, composeViewProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectComposeViewProvider(UsedBookArticleInputFragment instance,
      ComposeViewProvider composeViewProvider) {
    // Plain field write, so the fragment's field must be visible within this package.
    instance.composeViewProvider = composeViewProvider;
  }

  public static void injectNavigator(UsedBookArticleInputFragment instance,
      UsedBookNavigator navigator) {
    instance.navigator = navigator;
  }
}
