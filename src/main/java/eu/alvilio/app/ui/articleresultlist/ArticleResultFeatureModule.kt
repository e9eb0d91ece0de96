/*
 * Dagger module that generates Android injectors, each in FragmentScope, for the article result
 * list fragment and for the empty-result fragment.
 */
package eu.alvilio.app.ui.articleresultlist

import eu.alvilio.app.ui.articleresultlist.empty.ArticleResultEmptyFragment
import eu.alvilio.ui.injection.FragmentScope

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ArticleResultFeatureModule {

    /**
     * The list fragment's subcomponent also installs ArticleResultListFragmentModule for its view
     * model factories and filter dialog.
     */
    @FragmentScope
    @ContributesAndroidInjector(modules = [ArticleResultListFragmentModule::class])
    abstract fun contributeResultListFragment(): ArticleResultListFragment

    @FragmentScope
    @ContributesAndroidInjector
    abstract fun contributeEmptyFragment(): ArticleResultEmptyFragment

}
