/*
 * Provides a LinkHandlerFacade from LinkHandlerModule.provideNativeLinkHandlerRouter, while
 * MandantFeatureFlagAltModule returns the same type from the web router; both take the same five
 * inputs in the same order.
 */
package app.di2;

import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;

import java.util.Set;

import app.navigation.LinkHandlerFacade;

public abstract class MandantFeatureFlagModule implements dagger.internal.Factory<LinkHandlerFacade> {

    public static LinkHandlerFacade provideMandantFeatureFlags(
            LinkHandlerModule linkHandlerModule,
            Set nativeLinkHandlers,
            Set webLinkHandlers,
            ApplicationPreferencesRepository applicationPreferencesRepository,
            IsMandantFeatureFlagEnabledUseCase isMandantFeatureFlagEnabledUseCase) {
        // The raw Set parameters carry no element type, so passing the native and web handler sets
        // in the wrong order would not be caught by the compiler.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                linkHandlerModule.provideNativeLinkHandlerRouter(nativeLinkHandlers,
                        webLinkHandlers,
                        applicationPreferencesRepository,
                        isMandantFeatureFlagEnabledUseCase));
    }
}
