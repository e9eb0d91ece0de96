/*
 * Wires the overview screen's dependencies: the fragment is bound as the search view, a prompt
 * handler built from the fragment and a login opener is bound as BooksellerFavoriteView, and
 * BooksellerFavoritePresenter is bound as BooksellerFavoriteActions, all with one instance per
 * child-fragment scope.
 */
package app.bookseller.overview

import app.bookseller.BooksellerFavoriteActions
import app.bookseller.BooksellerFavoritePresenter
import app.bookseller.BooksellerFavoriteView
import app.bookseller.BooksellerPromptHandler

import dagger.Module
import dagger.Provides

import eu.alvilio.ui.injection.ChildFragmentScope
import eu.alvilio.ui.navigation.LoginOpenerInterface

@Module
class BooksellerOverviewModule {

    @Provides
    @ChildFragmentScope
    fun provideOverviewPresenter(
        fragment: BooksellerOverviewFragment,
        loginOpener: LoginOpenerInterface
    ): BooksellerFavoriteView {
        // A new handler is built once per scope and wraps the same fragment instance that serves
        // as the search view.
        return BooksellerPromptHandler(fragment, loginOpener)
    }

    @Provides
    @ChildFragmentScope
    fun provideOverviewView(fragment: BooksellerOverviewFragment): BooksellerSearchPresenter.BooksellerSearchView {
        return fragment
    }

    /**
     * Exposes the injected presenter under its action interface without wrapping it.
     */
    @Provides
    @ChildFragmentScope
    fun provideController(
        controller: BooksellerFavoritePresenter,
    ): BooksellerFavoriteActions = controller
}
