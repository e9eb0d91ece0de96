/*
 * Static entry points that write dependencies straight into a BooksellerOverviewFragment, so those
 * fields must be visible to this package. The setters share no state and can run in any order.
 * Calling one again overwrites the field, and a null argument is stored without a check.
 */
package app.bookseller.overview;

import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.ui.navigation.LoginOpenerInterface;
import eu.alvilio.ui.navigation.StoreSelectorDialogOpenerInterface;

/**
 * Fills BooksellerOverviewFragment's own four fields. Each static setter assigns one field as
 * given.
 */
public final class BooksellerOverviewMembersInjector {
  /**
   * Private, so the class is reached only through its static setters.
   */
  private BooksellerOverviewMembersInjector() {
  }

  public static void injectPresenter(BooksellerOverviewFragment instance,
      BooksellerSearchPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectUserPrefs(BooksellerOverviewFragment instance,
      UserPreferences userPrefs) {
    instance.userPrefs = userPrefs;
  }

  public static void injectStoreSelectorDialogOpener(BooksellerOverviewFragment instance,
      StoreSelectorDialogOpenerInterface storeSelectorDialogOpener) {
    instance.storeSelectorDialogOpener = storeSelectorDialogOpener;
  }

  public static void injectLoginOpener(BooksellerOverviewFragment instance,
      LoginOpenerInterface loginOpener) {
    instance.loginOpener = loginOpener;
  }
}
