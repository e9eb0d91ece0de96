package fenleto;

import app.bookseller.BooksellerFavoriteView;

import dagger.internal.Preconditions;

import eu.alvilio.ui.navigation.LoginOpenerInterface;

/**
 * Provision of ChildFragmentModule.provideRouter: a prompt handler of the fragment as the
 * favourite view.
 */
public final class FenleToFavoriteViewFactory {
  private FenleToFavoriteViewFactory() {
  }

  public static BooksellerFavoriteView create(ChildFragmentModule module, FenleToFragment fragment,
      LoginOpenerInterface loginOpener) {
    return Preconditions.checkNotNullFromProvides(module.provideRouter(fragment, loginOpener));
  }
}
