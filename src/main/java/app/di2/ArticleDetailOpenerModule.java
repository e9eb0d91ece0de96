/*
 * Supplies the article detail opener, created by NavigationModule from a FragmentManager;
 * AdpOpenerModule takes this same interface type as one of its inputs, and a null result throws
 * NullPointerException.
 */
package app.di2;

import eu.alvilio.ui.navigation.ArticleDetailFragmentOpenerInterface;

public abstract class ArticleDetailOpenerModule implements dagger.internal.Factory<ArticleDetailFragmentOpenerInterface> {

    public static ArticleDetailFragmentOpenerInterface provideArticleDetailFragmentOpener(
            NavigationModule navigationModule, androidx.fragment.app.FragmentManager fragment) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                navigationModule.provideArticleDetailFragmentOpener(fragment));
    }
}
