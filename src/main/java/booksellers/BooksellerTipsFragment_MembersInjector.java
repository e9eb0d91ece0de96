package booksellers;

import app.bookseller.BooksellerTipsFragment;

import dagger.android.DispatchingAndroidInjector;

import eu.alvilio.ui.tablayout.TabSelectionStyle;

/**
 * Fills BooksellerTipsFragment's own two fields: the tab styler and the injector its child
 * fragments are injected through. Each static setter assigns one field as given.
 */
public final class BooksellerTipsFragment_MembersInjector {
  private BooksellerTipsFragment_MembersInjector() {
  }

  public static void injectTabSelectionStyle(BooksellerTipsFragment instance,
      TabSelectionStyle tabStyler) {
    instance.tabStyler = tabStyler;
  }

  public static void injectChildInjector(BooksellerTipsFragment instance,
      DispatchingAndroidInjector supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }
}
