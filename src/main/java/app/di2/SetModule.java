/*
 * Supplies the raw Set returned by LinkHandlerModule.provideWebLinkHandlers, which takes no
 * inputs, after a null check.
 */
package app.di2;

import java.util.Set;

public abstract class SetModule implements dagger.internal.Factory<Set> {

    public static Set provideSet(LinkHandlerModule linkHandlerModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                linkHandlerModule.provideWebLinkHandlers());
    }
}
