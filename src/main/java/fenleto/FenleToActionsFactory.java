/*
 * Static provision step that passes the favourite presenter to ChildFragmentModule and hands back
 * the favourite actions it returns.
 */
package fenleto;

import app.bookseller.BooksellerFavoriteActions;
import app.bookseller.BooksellerFavoritePresenter;

import dagger.internal.Preconditions;

/**
 * Provision of ChildFragmentModule.provideController: the favourite presenter as the favourite
 * actions.
 */
public final class FenleToActionsFactory {
  private FenleToActionsFactory() {
  }

  public static BooksellerFavoriteActions create(ChildFragmentModule module,
      BooksellerFavoritePresenter controller) {
    // checkNotNullFromProvides throws when provideController returns null, so no injected consumer
    // receives a null BooksellerFavoriteActions.
    return Preconditions.checkNotNullFromProvides(module.provideController(controller));
  }
}
