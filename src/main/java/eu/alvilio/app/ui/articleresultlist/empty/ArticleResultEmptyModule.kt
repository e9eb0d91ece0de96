/*
 * Registers ArticleResultEmptyViewModel.Factory in the Dagger map of assisted saved-state view
 * model factories, keyed by that view model's class, so lookups for ArticleResultEmptyViewModel
 * get this factory.
 */
package eu.alvilio.app.ui.articleresultlist.empty

import androidx.lifecycle.ViewModel
import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
internal abstract class ArticleResultEmptyModule {

    @Binds
    @IntoMap
    @ViewModelKey(ArticleResultEmptyViewModel::class)
    abstract fun provideArticleResultEmptyViewModel(
        factory: ArticleResultEmptyViewModel.Factory
    ): AssistedSavedStateViewModelFactory<out ViewModel>

}
