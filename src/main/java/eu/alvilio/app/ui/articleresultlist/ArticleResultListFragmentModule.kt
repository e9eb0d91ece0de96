/*
 * Registers the factories of the article result list and filter view models in a map keyed by view
 * model class. It also contributes an injector for the filter dialog fragment in a child fragment
 * scope. Because the entries use @Binds, each Factory type must itself be obtainable from the
 * graph.
 */
package eu.alvilio.app.ui.articleresultlist

import androidx.lifecycle.ViewModel

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

import eu.alvilio.app.ui.articleresultlist.filter.ArticleResultFilterDialogFragment
import eu.alvilio.app.ui.articleresultlist.filter.ArticleResultFilterViewModel
import eu.alvilio.ui.injection.ChildFragmentScope
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewmodels.ViewModelKey

@Module
abstract class ArticleResultListFragmentModule {

    /**
     * Places the list view model's Factory in the multibound map under the
     * ArticleResultListViewModel key, where callers look it up by class.
     */
    @Binds
    @IntoMap
    @ViewModelKey(ArticleResultListViewModel::class)
    abstract fun provideArticleResultListViewModel(
        factory: ArticleResultListViewModel.Factory
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    @Binds
    @IntoMap
    @ViewModelKey(ArticleResultFilterViewModel::class)
    abstract fun provideSearchFilterViewModel(
        factory: ArticleResultFilterViewModel.Factory,
    ): AssistedSavedStateViewModelFactory<out ViewModel>

    /**
     * The filter dialog gets a child subcomponent of the list fragment's one, so the bindings
     * above are reachable from it.
     */
    @ChildFragmentScope
    @ContributesAndroidInjector
    abstract fun contributeSearchFilterFragment(): ArticleResultFilterDialogFragment
}
