/*
 * Supplies the default raw Set of link handlers that LinkHandlerModule.provideDefaultLinkHandlers
 * builds from feature config, tracking, crash reporting, user preferences and the shared-articles
 * link helper.
 */
package app.di2;

import app.deeplink.SharedArticlesLinkHelper;

import eu.alvilio.domain.repository.FeatureConfig;
import eu.alvilio.domain.repository.UserPreferences;
import eu.alvilio.domain.tracking.TrackingFacade;
import eu.alvilio.domain.wrapper.CrashlyticsWrapper;

import java.util.Set;

public abstract class TrackingSetModule implements dagger.internal.Factory<Set> {

    public static Set provideTrackingSet(
            LinkHandlerModule linkHandlerModule,
            FeatureConfig featureConfig,
            TrackingFacade trackingFacade,
            CrashlyticsWrapper crashlyticsWrapper,
            UserPreferences userPreferences,
            SharedArticlesLinkHelper sharedArticlesLinkHelper) {
        // All five dependencies go to the module in declared order, and checkNotNullFromProvides
        // throws NullPointerException if it returns null instead of a set.
        return dagger.internal.Preconditions.checkNotNullFromProvides(
                linkHandlerModule.provideDefaultLinkHandlers(featureConfig,
                        trackingFacade,
                        crashlyticsWrapper,
                        userPreferences,
                        sharedArticlesLinkHelper));
    }
}
