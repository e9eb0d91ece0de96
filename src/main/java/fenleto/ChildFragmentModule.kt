/*
 * Dagger module for the child-fragment scope. It exposes BooksellerFavoritePresenter as
 * BooksellerFavoriteActions, builds a BooksellerPromptHandler as BooksellerFavoriteView, and
 * supplies FenleToFragment as FenleToPresenter.View. Every binding is @ChildFragmentScope, so each
 * is created once per scoped component.
 */
package fenleto

import app.bookseller.BooksellerFavoriteActions
import app.bookseller.BooksellerFavoritePresenter
import app.bookseller.BooksellerFavoriteView
import app.bookseller.BooksellerPromptHandler
import dagger.Module
import dagger.Provides
import eu.alvilio.ui.injection.ChildFragmentScope
import eu.alvilio.ui.navigation.LoginOpenerInterface

@Module
class ChildFragmentModule {

  /**
   * Binds the injected presenter to its actions interface, so Dagger must be able to construct
   * BooksellerFavoritePresenter.
   */
  @Provides
  @ChildFragmentScope
  fun provideController(controller: BooksellerFavoritePresenter): BooksellerFavoriteActions {
    return controller
  }

  @Provides
  @ChildFragmentScope
  fun provideRouter(
    fragment: FenleToFragment,
    loginOpener: LoginOpenerInterface
  ): BooksellerFavoriteView {
    // The handler wraps the scope's fragment and login opener.
    return BooksellerPromptHandler(fragment, loginOpener)
  }

  @Provides
  @ChildFragmentScope
  fun provideFragmentListener(fragment: FenleToFragment): FenleToPresenter.View {
    // The fragment itself receives the presenter's View callbacks.
    return fragment
  }
}
