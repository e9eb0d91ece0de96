/*
 * Dagger module that provides the suggestion screen's dependencies in child-fragment scope. It
 * builds the list adapter with the fragment as its listener and wraps the view model in a factory.
 * It also exposes the favorite presenter as the actions interface and supplies a prompt handler,
 * built from the fragment and a login opener, as the favorite view.
 */
package bookseller.suggestion

import app.bookseller.BooksellerFavoriteActions
import app.bookseller.BooksellerFavoritePresenter
import app.bookseller.BooksellerFavoriteView
import app.bookseller.BooksellerPromptHandler
import dagger.Module
import dagger.Provides
import eu.alvilio.ui.injection.ChildFragmentScope
import eu.alvilio.ui.navigation.LoginOpenerInterface
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory

@Module
class BooksellerSuggestionsModule {

    @Provides
    @ChildFragmentScope
    fun provideSuggestionsAdapter(fragment: BooksellerSuggestionFragment): SuggestionsAdapter {
        return SuggestionsAdapter(fragment)
    }

    @Provides
    @ChildFragmentScope
    fun provideViewModelFactory(booksellerSuggestionsViewModel: BooksellerSuggestionsViewModel): DaggerViewModelFactory<BooksellerSuggestionsViewModel> {
        return DaggerViewModelFactory(booksellerSuggestionsViewModel)
    }

    /**
     * Returns the concrete presenter typed as BooksellerFavoriteActions, which is the type the
     * view model's constructor asks for.
     */
    @Provides
    @ChildFragmentScope
    fun provideFavoriteBooksellerController(controller: BooksellerFavoritePresenter
                                                    ): BooksellerFavoriteActions {
        return controller
    }

    @Provides
    @ChildFragmentScope
    fun provideFavoriteActions(
            fragment: BooksellerSuggestionFragment,
            loginOpener: LoginOpenerInterface

    ): BooksellerFavoriteView {

        return BooksellerPromptHandler(fragment, loginOpener )
    }

}
