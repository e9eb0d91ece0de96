/*
 * Provides the share article opener; NavigationModule.provideShareArticleOpener receives the
 * Context, the Mandant and a ShareArticleHelper in that order. No state is kept between calls, and
 * checkNotNullFromProvides makes a null result fail with NullPointerException.
 */
package app.di2;

import android.content.Context;

import eu.alvilio.domain.model.Mandant;
import eu.alvilio.ui.navigation.ShareArticleOpenerInterface;

import share.ShareArticleHelper;

public abstract class ShareArticleOpenerModule implements dagger.internal.Factory<ShareArticleOpenerInterface> {

    public static ShareArticleOpenerInterface provideShareArticleOpener(
            NavigationModule navigationModule,
            Context context,
            Mandant mandant,
            ShareArticleHelper shareArticleHelper) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                navigationModule.provideShareArticleOpener(context,
                        mandant,
                        shareArticleHelper));
    }
}
