package app.di2;

import android.content.Context;

import eu.alvilio.domain.model.Mandant;
import eu.alvilio.ui.navigation.ShareArticleOpenerInterface;

import share.ShareArticleHelper;

public abstract class ShareArticleOpenerModule implements f5.c_2<ShareArticleOpenerInterface> {

    /**
     * Context, Mandant and share helper reach NavigationModule in this order. No argument is
     * checked or altered here.
     */
    public static ShareArticleOpenerInterface provideShareArticleOpener(
            NavigationModule navigationModule,
            Context context,
            Mandant mandant,
            ShareArticleHelper shareArticleHelper) {
        return f5.f_2.e(
                navigationModule.provideShareArticleOpener(context,
                        mandant,
                        shareArticleHelper));
    }
}
