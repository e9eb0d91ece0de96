package app.di2;

import eu.alvilio.ui.navigation.ArticleDetailFragmentOpenerInterface;

public abstract class ArticleDetailOpenerModule implements f5.c_2<ArticleDetailFragmentOpenerInterface> {

    /**
     * Keeps no instance; each call asks NavigationModule again, forwarding only the fragment.
     */
    public static ArticleDetailFragmentOpenerInterface provideArticleDetailFragmentOpener(
            NavigationModule navigationModule, androidx.fragment.app.K_2 fragment) {
        return f5.f_2.e(
                navigationModule.provideArticleDetailFragmentOpener(fragment));
    }
}
