package app.di2;

import app.deeplink.SharedArticlesLinkHelper;

import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import java.util.Set;

public abstract class TrackingSetModule implements f5.c_2<Set> {

    /**
     * Returns a raw Set from provideDefaultLinkHandlers. SetModule and MandantSetModule also
     * return raw Set, so the element type goes unchecked and only the called method tells these
     * sets apart.
     */
    public static Set provideTrackingSet(
            LinkHandlerModule linkHandlerModule,
            FeatureConfig featureConfig,
            TrackingFacade trackingFacade,
            CrashlyticsWrapper crashlyticsWrapper,
            UserPreferences userPreferences,
            SharedArticlesLinkHelper sharedArticlesLinkHelper) {
        return f5.f_2.e(
                linkHandlerModule.provideDefaultLinkHandlers(featureConfig,
                        trackingFacade,
                        crashlyticsWrapper,
                        userPreferences,
                        sharedArticlesLinkHelper));
    }
}
