package app.di2;

import eu.alvilio.domain.model.Mandant;

import java.util.Set;

    public abstract class MandantSetModule implements f5.c_2<Set> {

    /**
     * Raw Set of native link handlers, which LinkHandlerModule builds from the Mandant.
     */
    public static Set provideMandantSet(LinkHandlerModule linkHandlerModule, Mandant mandant) {
        return f5.f_2.e(
                linkHandlerModule.provideNativeLinkHandlers(mandant));
    }
}
