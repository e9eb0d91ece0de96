package app.di2;

import java.util.Set;

public abstract class SetModule implements f5.c_2<Set> {

    /**
     * Raw Set of web link handlers. Unlike MandantSetModule, no Mandant is involved.
     */
    public static Set provideSet(LinkHandlerModule linkHandlerModule) {
        return f5.f_2.e(
                linkHandlerModule.provideWebLinkHandlers());
    }
}
