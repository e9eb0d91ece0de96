package booksellers;

import app.bookseller.BooksellerPagerModule;
import app.bookseller.BooksellerPagerNavigator;
import app.bookseller.BooksellerTipsFragment;

import dagger.internal.Preconditions;

import eu.alvilio.ui.navigation.AdpOpenerInterface;
import eu.alvilio.ui.navigation.BooksellerProfileOpenerInterface;

/**
 * Supplies the BooksellerPagerNavigator that BooksellerPagerModule builds for the tips fragment.
 * Nothing is cached here; every call asks the module.
 */
public final class BooksellerPagerModule_ProvideNavigatorFactory {
  private BooksellerPagerModule_ProvideNavigatorFactory() {
  }

  public static BooksellerPagerNavigator provideNavigator(BooksellerPagerModule instance,
      BooksellerTipsFragment fragment, AdpOpenerInterface adpOpener,
      BooksellerProfileOpenerInterface booksellerProfileOpener) {
    return Preconditions.checkNotNullFromProvides(instance.provideBooksellerPager(fragment, adpOpener, booksellerProfileOpener));
  }
}
