package app.di2;

import eu.alvilio.ui.navigation.ArticleResultListOpenerInterface;

public abstract class ArticleResultListOpenerModule implements f5.c_2<ArticleResultListOpenerInterface> {

    /**
     * Same shape as the other fragment-based openers: the fragment is forwarded unchanged to
     * NavigationModule.
     */
    public static ArticleResultListOpenerInterface provideArticleResultListOpener(
            NavigationModule navigationModule, androidx.fragment.app.K_2 fragment) {
        return f5.f_2.e(
                navigationModule.provideArticleResultListOpener(fragment));
    }
}
