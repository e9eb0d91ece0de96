/*
 * Produces the article result list opener from a FragmentManager via NavigationModule,
 * null-checking the module's return so that a missing opener fails at injection time with
 * NullPointerException.
 */
package app.di2;

import eu.alvilio.ui.navigation.ArticleResultListOpenerInterface;

public abstract class ArticleResultListOpenerModule implements dagger.internal.Factory<ArticleResultListOpenerInterface> {

    public static ArticleResultListOpenerInterface provideArticleResultListOpener(
            NavigationModule navigationModule, androidx.fragment.app.FragmentManager fragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                navigationModule.provideArticleResultListOpener(fragment));
    }
}
