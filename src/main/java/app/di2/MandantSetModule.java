/*
 * Supplies the raw Set that LinkHandlerModule.provideNativeLinkHandlers builds for the given
 * Mandant; the result is null-checked before injection.
 */
package app.di2;

import eu.alvilio.domain.model.Mandant;

import java.util.Set;

    public abstract class MandantSetModule implements dagger.internal.Factory<Set> {

    public static Set provideMandantSet(LinkHandlerModule linkHandlerModule, Mandant mandant) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                linkHandlerModule.provideNativeLinkHandlers(mandant));
    }
}
