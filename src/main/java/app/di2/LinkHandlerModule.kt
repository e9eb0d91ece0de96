/*
 * Dagger module that collects the handlers used to route incoming links and wraps them in
 * DeepLinkRouter facades. One unqualified set of shared handlers is merged with either a
 * web-specific set (email, PDF, telephone) or a native-specific set to form two routers. None of
 * the providers is scoped, so each injection rebuilds the sets and every handler instance in them.
 * Handlers that need the mandant, feature config, tracking, user preferences or crash reporting
 * receive them through these provider parameters.
 */
package app.di2

import app.deeplink.ArticleLinkHandler
import app.deeplink.BookSellerLinkHandler
import app.deeplink.BooksellerTipsLinkHandler
import app.deeplink.CartLinkHandler
import app.deeplink.CategoryLinkHandler
import app.deeplink.CompetenceModuleLinkHandler
import app.deeplink.DownloadCodeLinkHandler
import app.deeplink.GiftCardLinkHandler
import app.deeplink.InAppReadingLinkHandler
import app.deeplink.InStorePaymentLinkHandler
import app.deeplink.LiveShoppingLinkHandler
import app.deeplink.NextLinkHandler
import app.deeplink.OldDownloadCodeLinkHandler
import app.deeplink.SchulbuchScanLinkHandler
import app.deeplink.SeriesLinkHandler
import app.deeplink.ShippingHelpLinkHandler
import app.deeplink.ShopHomeLinkHandler
import app.deeplink.ShoppingListLinkHandler
import app.deeplink.SharedArticlesLinkHandler
import app.deeplink.SharedArticlesLinkHelper
import app.deeplink.ThemeWorldLinkHandler
import app.navigation.DeepLinkRouter
import app.navigation.LinkHandler
import app.navigation.LinkHandlerFacade
import dagger.Module
import dagger.Provides
import eu.alvilio.app.ui.activities.web.linkhandler.WebEmailLinkHandler
import eu.alvilio.app.ui.activities.web.linkhandler.WebPDFLinkHandler
import eu.alvilio.app.ui.activities.web.linkhandler.WebTelephoneLinkHandler
import eu.alvilio.domain.interactor.flags.IsMandantFeatureFlagEnabledUseCase
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.UserPreferences
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import javax.inject.Named

@Module()
class LinkHandlerModule {

    @Provides
    @Named("Native_Link_Handler")
    fun provideNativeLinkHandlers(
        mandant: Mandant
    ): Set<LinkHandler> {
        // mutableSetOf yields an insertion-ordered set, so iteration follows the listed order; the
        // set holds six handlers.
        return mutableSetOf(
            OldDownloadCodeLinkHandler(
                mandant
            ),
            ThemeWorldLinkHandler(mandant),
            DownloadCodeLinkHandler(mandant),
            GiftCardLinkHandler(),
            LiveShoppingLinkHandler(mandant),
            BookSellerLinkHandler()
        )
    }

    @Provides
    @Named("Web_Link_Handler")
    fun provideWebLinkHandlers(
    ): Set<LinkHandler> {
        return setOf(
            WebEmailLinkHandler(),
            WebPDFLinkHandler(),
            WebTelephoneLinkHandler()
        )
    }

    @Provides
    fun provideDefaultLinkHandlers(
        featureConfig: FeatureConfig,
        trackingFacade: TrackingFacade,
        crashlyticsWrapper: CrashlyticsWrapper,
        userPreferences: UserPreferences,
        httpSharedArticlesLinkHelper: SharedArticlesLinkHelper
    ): Set<LinkHandler> {
        // Several simple names appear twice: the imported class from app.deeplink and the fully
        // qualified one from app.navigation.handler are distinct classes, so both are built and
        // kept. Shortening a qualified name to its simple name would silently build the imported
        // class instead. The set lists 34 handlers in this order.
        return mutableSetOf(
            InStorePaymentLinkHandler(featureConfig, trackingFacade),
            app.navigation.handler.InStorePaymentLinkHandler(featureConfig),
            app.navigation.handler.BookSellerLinkHandler(),

            ShoppingListLinkHandler(),
            app.navigation.handler.WishlistLinkHandler(),
            CategoryLinkHandler(),
            ArticleLinkHandler(),
            app.navigation.handler.ArticleLinkHandler(),
            app.navigation.handler.ApplicationLinkHandler(),
            ShopHomeLinkHandler(),
            CompetenceModuleLinkHandler(),
            SeriesLinkHandler(),
            InAppReadingLinkHandler(featureConfig),
            BooksellerTipsLinkHandler(),
            NextLinkHandler(featureConfig),
            app.navigation.handler.CartLinkHandler(),
            app.navigation.handler.CategoryLinkHandler(),
            app.navigation.handler.ProductLineLinkHandler(),
            app.navigation.handler.PushNotificationLinkHandler(),
            app.navigation.handler.SettingsLinkHandler(),
            app.navigation.handler.ProductLineTopLinkHandler(),
            app.navigation.handler.ScannerLinkHandler(),
            app.navigation.handler.BooksellerLinkHandler(),
            app.navigation.handler.BooksellerTipsLinkHandler(),
            app.navigation.handler.NextSearchLinkHandler(featureConfig),
            app.navigation.handler.SchoolBookScannerLinkHandler(),
            SchulbuchScanLinkHandler(),
            app.navigation.handler.SearchLinkHandler(),
            app.navigation.handler.WebLinkHandler(crashlyticsWrapper),
            CartLinkHandler(userPreferences),
            app.navigation.handler.GiftCardLinkHandler(),
            ShippingHelpLinkHandler(),
            app.navigation.handler.NoopLinkHandler(),
            SharedArticlesLinkHandler(httpSharedArticlesLinkHelper)
        )
    }

    @Provides
    fun provideWebLinkHandlerRouter(
        defaultLinkHandler: Set<@JvmSuppressWildcards LinkHandler>,
        @Named("Web_Link_Handler") webLinkHandler: Set<@JvmSuppressWildcards LinkHandler>,
        applicationPreferencesRepository: ApplicationPreferencesRepository,
        isMandantFeatureFlagEnabledUseCase: IsMandantFeatureFlagEnabledUseCase
    ): LinkHandlerFacade {
        return DeepLinkRouter(
            linkHandler = defaultLinkHandler + webLinkHandler,
            applicationPreferencesRepository = applicationPreferencesRepository,
            isMandantFeatureFlagEnabledUseCase = isMandantFeatureFlagEnabledUseCase
        )
    }

    @Provides
    fun provideNativeLinkHandlerRouter(
        defaultLinkHandler: Set<@JvmSuppressWildcards LinkHandler>,
        @Named("Native_Link_Handler") nativeLinkHandler: Set<@JvmSuppressWildcards LinkHandler>,
        applicationPreferencesRepository: ApplicationPreferencesRepository,
        isMandantFeatureFlagEnabledUseCase: IsMandantFeatureFlagEnabledUseCase
    ): LinkHandlerFacade {
        return DeepLinkRouter(
            linkHandler = defaultLinkHandler + nativeLinkHandler,
            applicationPreferencesRepository = applicationPreferencesRepository,
            isMandantFeatureFlagEnabledUseCase = isMandantFeatureFlagEnabledUseCase
        )
    }

    companion object
}
