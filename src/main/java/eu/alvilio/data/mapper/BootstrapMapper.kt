package eu.alvilio.data.mapper

import eu.alvilio.data.model.BootstrapEntity
import eu.alvilio.data.model.BootstrapSettingsEntity
import eu.alvilio.data.model.CategoryEntity
import eu.alvilio.data.model.CategoryTemplateEntity
import eu.alvilio.data.model.DisabledMandantEntity
import eu.alvilio.data.model.LinkEntity
import eu.alvilio.data.model.MandantEntity
import eu.alvilio.data.model.MandantSettingsEntity
import eu.alvilio.data.model.SalesforceConfigEntity
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.BootstrapLinks
import eu.alvilio.domain.model.BootstrapSettings
import eu.alvilio.domain.model.Category
import eu.alvilio.domain.model.CategoryMapping
import eu.alvilio.domain.model.CategoryTemplate
import eu.alvilio.domain.model.DisabledMandant
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.MandantLinks
import eu.alvilio.domain.model.MandantSettings
import eu.alvilio.domain.model.SalesforceConfig
import eu.alvilio.domain.model.ShopLayout
import javax.inject.Inject

/**
 * Mapper for mapping from BootstrapEntity of data module to the Bootstrap model of the domain module.
 */
internal class BootstrapMapper @Inject constructor(private val shopTypeMapper: ShopTypeMapper) {

    /**
     * Builds a Category. The layout name goes through toShopLayout, so a missing or unknown layout
     * becomes GENERAL and the mapping does not fail.
     */
    private fun entityToCategory(categoryEntity: CategoryEntity): Category {
        return Category(
            linkedShopIds = categoryEntity.linkedShopIds,
            filterBlacklist = categoryEntity.filterBlacklist,
            shopType = shopTypeMapper.mapFromEntity(categoryEntity.shopType),
            layout = toShopLayout(categoryEntity.layout)
        )
    }

    /**
     * Does the same as entityToCategory, but for the default template, which has no linkedShopIds.
     */
    private fun entityToCategoryTemplate(categoryEntity: CategoryTemplateEntity): CategoryTemplate {
        return CategoryTemplate(
            filterBlacklist = categoryEntity.filterBlacklist,
            shopType = shopTypeMapper.mapFromEntity(categoryEntity.shopType),
            layout = toShopLayout(categoryEntity.layout)
        )
    }

    /**
     * Looks up a link by exact, case-sensitive rel. If several links share a rel, the first in
     * list order wins; if none matches, the result is null. Each call scans the whole list.
     */
    private fun getLink(links: List<LinkEntity>, rel: String) = links
        .filter { it.rel == rel }
        .map { it.href }
        .firstOrNull()

    /**
     * A rel that is absent from the response leaves only that URL null; the rest of the mapping
     * goes on.
     */
    private fun mapBootstrapLinks(links: List<LinkEntity>): BootstrapLinks {
        return BootstrapLinks(
            restOAuthLoginURL = getLink(links, "restOAuthLoginURL"),
            restOAuthRevokeURL = getLink(links, "restOAuthRevokeURL"),
            restOAuthTokenInfoURL = getLink(links, "restOAuthTokenInfoURL"),
            restOnlineReaderURL = getLink(links, "restOnlineReaderURL"),
            restBooksellerImages = getLink(links, "restBooksellerImages")
        )
    }

    /**
     * Copies the disabled mandants field by field. An empty list maps to an empty list.
     */
    private fun mapBootstrapSettings(settings: BootstrapSettingsEntity): BootstrapSettings {
        val disabledMandants = settings.disabledMandants.map {
            DisabledMandant(
                mandantId = it.mandantId,
                expirationDate = it.expirationDate,
                expirationReasonTitle = it.expirationReasonTitle,
                expirationReasonMessage = it.expirationReasonMessage,
                expirationReasonMandantSelection = it.expirationReasonMandantSelection,
                expirationReasonButton1 = it.expirationReasonButton1,
                expirationReasonButton2 = it.expirationReasonButton2,
                expirationReasonButton3 = it.expirationReasonButton3,
                webUrl = it.webUrl
            )
        }

        // Categories keep the order they arrive in. defaultCategoryInfo is always mapped, so
        // categoryMapping must supply it.
        val categories = settings.categoryMapping.categories.map { entityToCategory(it) }
        val defaultCategoryInfo = entityToCategoryTemplate(settings.categoryMapping.defaultCategoryInfo)
        val categoryMapping = CategoryMapping(
            defaultCategoryInfo = defaultCategoryInfo,
            categories = categories
        )

        return BootstrapSettings(
            disabledMandants = disabledMandants,
            categoryMapping = categoryMapping,
            sortOptions = settings.sortOptions,
            giftCardValidationRegex = settings.giftCardValidationRegex
        )
    }

    /**
     * Each rel is looked up on its own, so a missing one yields null for that field only.
     */
    private fun mapMandantLinks(links: List<LinkEntity>): MandantLinks {
        return MandantLinks(
            restThaliathekSearchURL = getLink(links, "restThaliathekSearchURL"),
            restArticleAvailabilityGeoSearchURL = getLink(links, "restArticleAvailabilityGeoSearchURL"),
            restNavigationServiceURL = getLink(links, "restNavigationServiceURL"),
            restNavigationServiceURL_V2 = getLink(links, "restNavigationServiceURL_V2"),
            restStoreInfoURL_V2 = getLink(links, "restStoreInfoURL_V2"),
            restUserMainStoreURL = getLink(links, "restUserMainStoreURL"),
            restReviewsServiceURL_V2 = getLink(links, "restReviewsServiceURL_V2"),
            restArticleReviewsURL = getLink(links, "restArticleReviewsURL"),
            restReviewSearchServiceURL = getLink(links, "restReviewSearchServiceURL"),
            restReviewerServiceURL = getLink(links, "restReviewerServiceURL"),
            restAutoSuggestURL_V3 = getLink(links, "restAutoSuggestURL_V3"),
            ucredBooksellerBaseServiceURL = getLink(links, "ucredBooksellerBaseServiceURL"),
            restReviewerBaseServiceURL = getLink(links, "restReviewerBaseServiceURL"),
            restQuickSearchServiceURL_V5 = getLink(links, "restQuickSearchServiceURL_V5"),
            restExpertSearchServiceURL_V5 = getLink(links, "restExpertSearchServiceURL_V5"),
            restArticleServiceURL_V4 = getLink(links, "restArticleServiceURL_V4"),
            restRecommendationServiceURL = getLink(links, "restRecommendationServiceURL"),
            restArticleRecommendationsURL = getLink(links, "restArticleRecommendationsURL"),
            restRecommendationServiceURL_V3 = getLink(links, "restRecommendationServiceURL_V3"),
            restShoppingCartServiceURL_V2 = getLink(links, "restShoppingCartServiceURL_V2"),
            restWishlistServiceURL_V2 = getLink(links, "restWishlistServiceURL_V2"),
            restBonusPointsPaybackURL = getLink(links, "restBonusPointsPaybackURL"),
            restClubStatusUrl = getLink(links, "restClubStatusUrl"),
            restMalibuBaseLink = getLink(links, "restMalibuBaseLink"),
            restCustomerInterestsBaseURL = getLink(links, "restCustomerInterestsBaseURL"),
            restCustomerServiceUrl = getLink(links, "restCustomerServiceUrl"),
            restCmsBaseLink = getLink(links, "restCmsBaseLink"),
            restStoreArticleServiceURL_V4 = getLink(links, "restStoreArticleServiceURL_V4"),
            restArticleStockServiceURL = getLink(links, "restArticleStockServiceURL"),
            webImprintURL = getLink(links, "webImprintURL"),
            webAGBURL = getLink(links, "webAGBURL"),
            webUserRegisterURL = getLink(links, "webUserRegisterURL"),
            webPasswordResetURL = getLink(links, "webPasswordResetURL"),
            webDatenschutzURL = getLink(links, "webDatenschutzURL"),
            webDigitalArticleInfoURL = getLink(links, "webDigitalArticleInfoURL"),
            webContactSheetURL = getLink(links, "webContactSheetURL"),
            webHelpURL = getLink(links, "webHelpURL"),
            webLoginURL = getLink(links, "webLoginURL"),
            webHelpShippingURL = getLink(links, "webHelpShippingURL"),
            webUserAccountInvoiceURL = getLink(links, "webUserAccountInvoiceURL"),
            webUserAccountOrderStatusURL = getLink(links, "webUserAccountOrderStatusURL"),
            webUserAccountBillingAddressURL = getLink(links, "webUserAccountBillingAddressURL"),
            webUserAccountLoginDataURL = getLink(links, "webUserAccountLoginDataURL"),
            webUserAccountPaymentMethodsURL = getLink(links, "webUserAccountPaymentMethodsURL"),
            webUserAccountOrderHistoryURL = getLink(links, "webUserAccountOrderHistoryURL"),
            webContactFormURL = getLink(links, "webContactFormURL"),
            // A second parameter is filled from the same "restUserMainStoreURL" link
            getLink(links, "restUserMainStoreURL"),
            webReturnsURL = getLink(links, "webReturnsURL"),
            webReviewerProfileURL = getLink(links, "webReviewerProfileURL"),
            restAboInformationURL = getLink(links, "restAboInformationURL"),
            restAboInformationURL_V2 = getLink(links, "restAboInformationURL_V2"),
            restBonuscardServiceURL_V2 = getLink(links, "restBonuscardServiceURL_V2"),
            webRegisterBonuscardURL = getLink(links, "webRegisterBonuscardURL"),
            webPaybackInfoURL = getLink(links, "webPaybackInfoURL"),
            webPaybackNoMemberInfoURL = getLink(links, "webPaybackNoMemberInfoURL"),
            webOLAFCheckoutURL = getLink(links, "webOLAFCheckoutURL"),
            webScanAndGoHelpURL = getLink(links, "webScanAndGoHelpURL"),
            webAlvilioClubURL = getLink(links, "webAlvilioClubURL"),
            webAlvilioClubNoMemberURL = getLink(links, "webAlvilioClubNoMemberURL"),
            webRedeemEbookURL = getLink(links, "webRedeemEbookURL"),
            webRedeemDownloadCodeURL = getLink(links, "webRedeemDownloadCodeURL"),
            prudsysTrackingURL = getLink(links, "prudsysTrackingURL"),
            webInstorePaymentURL = getLink(links, "webInstorePaymentURL"),
            webFamilySharingLandingPage = getLink(links, "webFamilySharingLandingPage"),
            webCheckoutURL = getLink(links, "webCheckoutURL"),
            webGiftCardURL = getLink(links, "webGiftCardURL"),
            webInAppReadingURL = getLink(links, "webInAppReadingURL"),
            restThemeWorldBaseLink = getLink(links, "restThemeWorldBaseLink"),
            webThemeWorldBaseURL = getLink(links, "webThemeWorldBaseURL"),
            webLiveShoppingURL = getLink(links, "webLiveShoppingURL"),
            restSeriesArticlesBaseURL = getLink(links, "restSeriesArticlesBaseURL"),
            webMyInterestsURL = getLink(links, "webMyInterestsURL"),
            webCustomerReviewInformationURL = getLink(links, "webCustomerReviewInformationURL"),
            restArticleOrderEntryInformationURL = getLink(links, "restArticleOrderEntryInformationURL"),
            restArticleStorePickupInformationURL = getLink(links, "restArticleStorePickupInformationURL"),
            webPaymentMethodsURL = getLink(links, "webPaymentMethodsURL"),
            restSessionTokenURL = getLink(links, "restSessionTokenURL"),
            restTrackingURL = getLink(links, "restTrackingURL"),
            webReportReviewURL = getLink(links, "webReportReviewURL"),
            webSubscriptionManagementURL = getLink(links, "webSubscriptionManagementURL"),
            webStoreDetailBaseURL = getLink(links, "webStoreDetailBaseURL"),
            webBooksellerDetailBaseURL = getLink(links, "webBooksellerDetailBaseURL"),
            webStoreOverviewURL = getLink(links, "webStoreOverviewURL"),
            restSecondLoveShippingBoxURL = getLink(links, "restSecondLoveShippingBoxURL"),
        )
    }

    /**
     * Null settings map to null. Inside them, the production and integration configs are each
     * optional and are mapped separately.
     */
    private fun mapMandantSettings(mandantSettings: MandantSettingsEntity?): MandantSettings? {
        return mandantSettings?.let {
            MandantSettings(
                mapSalesforceConfig(it.salesforceProd),
                mapSalesforceConfig(it.salesforceInteg)
            )
        }
    }

    private fun mapMandants(mandants: List<MandantEntity>): List<Mandant> {
        return mandants.map {
            // Mandant.Country.valueOf throws IllegalArgumentException for any country string that
            // is not an exact constant name. That makes mapFromEntity fail for the whole
            // bootstrap, not just this mandant.
            Mandant(
                links = mapMandantLinks(it.links),
                mandantId = it.mandantId,
                domain = it.domain,
                webCookieHost = it.webCookieHost,
                text = it.text,
                country = Mandant.Country.valueOf(it.country),
                settings = mapMandantSettings(it.settings)
            )
        }
    }

    /**
     * Null input gives null; otherwise the four fields are copied unchanged.
     */
    private fun mapSalesforceConfig(salesforceConfig: SalesforceConfigEntity?): SalesforceConfig? {
        return salesforceConfig?.let {
            SalesforceConfig(
                salesforceApplicationId = salesforceConfig.salesforceApplicationId,
                salesforceAccessToken = salesforceConfig.salesforceAccessToken,
                salesforceMid = salesforceConfig.salesforceMid,
                salesforceMarketingCloudServerUrl = salesforceConfig.salesforceMarketingCloudServerUrl
            )
        }
    }

    /**
     * The four "layout_" names map explicitly. Any other name is matched against the enum constant
     * names after uppercasing, so "general" gives GENERAL.
     */
    private fun toShopLayout(layoutName: String?): ShopLayout {
        return when (layoutName) {
            "layout_audio" -> ShopLayout.AUDIO
            "layout_books" -> ShopLayout.BOOKS
            "layout_games" -> ShopLayout.GAMES
            "layout_movies" -> ShopLayout.MOVIES
            else -> {
                // A null or unmatched name makes valueOf throw IllegalArgumentException. The
                // exception is caught, and the result falls back to GENERAL.
                try {
                    // Kotlin's uppercase() does not depend on the locale, so matching does not
                    // change with the device language.
                    ShopLayout.valueOf(layoutName?.uppercase() ?: "")
                } catch (_: IllegalArgumentException) {
                    ShopLayout.GENERAL
                }
            }
        }
    }

    /**
     * This is the entry point. links, mandants and settings are all mapped here, and an unknown
     * country in any mandant fails the whole call.
     */
    fun mapFromEntity(entity: BootstrapEntity): Bootstrap = Bootstrap(
        links = mapBootstrapLinks(entity.links),
        mandants = mapMandants(entity.mandants),
        settings = mapBootstrapSettings(entity.settings)
    )
}
