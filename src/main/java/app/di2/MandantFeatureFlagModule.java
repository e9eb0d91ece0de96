package app.di2;

import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase;
import eu.alvilio.domain.repository.ApplicationPreferencesRepository;

import java.util.Set;

import app.navigation.LinkHandlerFacade;

public abstract class MandantFeatureFlagModule implements f5.c_2<LinkHandlerFacade> {

    /**
     * Both handler sets are raw Set, so the compiler cannot catch a swap. Native handlers go first
     * and web handlers second, matching provideNativeLinkHandlerRouter.
     */
    public static LinkHandlerFacade provideMandantFeatureFlags(
            LinkHandlerModule linkHandlerModule,
            Set nativeLinkHandlers,
            Set webLinkHandlers,
            ApplicationPreferencesRepository applicationPreferencesRepository,
            IsMandantFeatureFlagEnabledUseCase isMandantFeatureFlagEnabledUseCase) {
        return f5.f_2.e(
                linkHandlerModule.provideNativeLinkHandlerRouter(nativeLinkHandlers,
                        webLinkHandlers,
                        applicationPreferencesRepository,
                        isMandantFeatureFlagEnabledUseCase));
    }
}
