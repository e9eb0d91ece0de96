/*
 * Fills three fields of an AccountDeletionFragment from Dagger providers. The constructor and
 * create() only store the providers. injectMembers resolves each provider once per call and hands
 * the value to one of the static inject methods, which write the fragment's fields directly. Those
 * static methods can also be called on their own with ready values. Because they assign fields
 * rather than call setters, the fields must be visible from this package.
 */
package eu.alvilio.app.ui.settings.accountdeletion;

import dagger.MembersInjector;

import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragmentOpener;
import eu.alvilio.app.ui.inspiration.InspirationFragmentOpener;
import eu.alvilio.ui.fragments.ComposeViewProvider;

import javax.inject.Provider;

public final class AccountDeletionFragment_MembersInjector implements MembersInjector<AccountDeletionFragment> {
  private final Provider<ComposeViewProvider> composeViewProvider;

  private final Provider<InspirationFragmentOpener> inspirationFragmentOpenerProvider;

  private final Provider<DefaultWebViewFragmentOpener> defaultWebViewFragmentOpenerProvider;

  public AccountDeletionFragment_MembersInjector(
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<InspirationFragmentOpener> inspirationFragmentOpenerProvider,
      Provider<DefaultWebViewFragmentOpener> defaultWebViewFragmentOpenerProvider) {
    this.composeViewProvider = composeViewProvider;
    this.inspirationFragmentOpenerProvider = inspirationFragmentOpenerProvider;
    this.defaultWebViewFragmentOpenerProvider = defaultWebViewFragmentOpenerProvider;
  }

  /**
   * Same as the constructor: no provider is asked for a value until injectMembers runs.
   */
  public static MembersInjector<AccountDeletionFragment> create(
      Provider<ComposeViewProvider> composeViewProvider,
      Provider<InspirationFragmentOpener> inspirationFragmentOpenerProvider,
      Provider<DefaultWebViewFragmentOpener> defaultWebViewFragmentOpenerProvider) {
    return new AccountDeletionFragment_MembersInjector(composeViewProvider, inspirationFragmentOpenerProvider, defaultWebViewFragmentOpenerProvider);
  }

  @Override
  public void injectMembers(AccountDeletionFragment instance) {
    // Each get() runs at injection time, not when the injector is built, so a provider that makes
    // new objects gives each fragment its own instance. The order is compose view provider, then
    // inspiration opener, then web view opener.
    injectComposeViewProvider(instance, composeViewProvider.get());
    injectInspirationFragmentOpener(instance, inspirationFragmentOpenerProvider.get());
    injectDefaultWebViewFragmentOpener(instance, defaultWebViewFragmentOpenerProvider.get());
  }

  /**
   * Plain field assignment with no checks, so a null argument leaves the field null.
   */
  public static void injectComposeViewProvider(AccountDeletionFragment instance,
      ComposeViewProvider composeViewProvider) {
    instance.composeViewProvider = composeViewProvider;
  }

  public static void injectDefaultWebViewFragmentOpener(AccountDeletionFragment instance,
      DefaultWebViewFragmentOpener defaultWebViewFragmentOpener) {
    instance.defaultWebViewFragmentOpener = defaultWebViewFragmentOpener;
  }

  public static void injectInspirationFragmentOpener(AccountDeletionFragment instance,
      InspirationFragmentOpener inspirationFragmentOpener) {
    instance.inspirationFragmentOpener = inspirationFragmentOpener;
  }
}
