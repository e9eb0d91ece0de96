/*
 * Returns what the module's provideOverviewView gives for the fragment, unchanged. If that value
 * is null, checkNotNullFromProvides throws a NullPointerException.
 */
package app.bookseller.overview;

import dagger.internal.Preconditions;

/**
 * Provision of BooksellerOverviewModule.provideOverviewView: the fragment as the presenter's view.
 */
public final class BooksellerSearchViewFactory {
  private BooksellerSearchViewFactory() {
  }

  public static BooksellerSearchPresenter.BooksellerSearchView create(BooksellerOverviewModule module, BooksellerOverviewFragment fragment) {
    return Preconditions.checkNotNullFromProvides(module.provideOverviewView(fragment));
  }
}
