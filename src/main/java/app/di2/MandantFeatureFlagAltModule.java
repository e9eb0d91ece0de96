/*
 * Provides a LinkHandlerFacade from LinkHandlerModule.provideWebLinkHandlerRouter, which receives
 * two raw handler sets, the application preferences repository and the mandant feature-flag use
 * case; the result is null-checked.
 */
package app.di2;

import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;

import java.util.Set;

import app.navigation.LinkHandlerFacade;

public abstract class MandantFeatureFlagAltModule implements dagger.internal.Factory<LinkHandlerFacade> {

    /**
     * The sets are raw types, so the compiler cannot check their elements; the first goes to the
     * router as the native handlers and the second as the mandant handlers, and swapping them
     * would still compile.
     */
    public static LinkHandlerFacade provideMandantFeatureFlagsAlt(
            LinkHandlerModule linkHandlerModule,
            Set nativeHandler,
            Set mandantHandlers,
            ApplicationPreferencesRepository applicationPreferencesRepository,
            IsMandantFeatureFlagEnabledUseCase isMandantFeatureFlagEnabledUseCase) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                linkHandlerModule.provideWebLinkHandlerRouter(nativeHandler,
                        mandantHandlers,
                        applicationPreferencesRepository,
                        isMandantFeatureFlagEnabledUseCase));
    }
}
