/*
 * Converts the bootstrap payload from the data layer into the domain Bootstrap along three
 * independent branches: global links, the mandant list with each mandant's links and optional
 * Salesforce settings, and the global settings with disabled mandants and category mapping. Every
 * link field is found by its rel string through getLink, so a rel missing from the payload gives a
 * null field, not an error. Category layouts go through toShopLayout, which falls back to GENERAL
 * for any unknown name, while a mandant's country string is resolved with Country.valueOf and has
 * no fallback. Shop types are handed to the injected ShopTypeMapper, the only state the mapper
 * holds.
 */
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
     * Builds a domain Category from one entry of the category mapping. linkedShopIds and
     * filterBlacklist are copied unchanged, shopType goes through ShopTypeMapper, and the layout
     * name goes through toShopLayout, so an unknown layout ends up as GENERAL instead of failing.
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
     * Performs the same conversion as entityToCategory for the template type, which has no
     * linkedShopIds; mapBootstrapSettings uses it only for defaultCategoryInfo.
     */
    private fun entityToCategoryTemplate(categoryEntity: CategoryTemplateEntity): CategoryTemplate {
        return CategoryTemplate(
            filterBlacklist = categoryEntity.filterBlacklist,
            shopType = shopTypeMapper.mapFromEntity(categoryEntity.shopType),
            layout = toShopLayout(categoryEntity.layout)
        )
    }

    /**
     * Returns the href of the first link whose rel equals rel exactly, with case counting, or null
     * when none matches. With duplicate rels the earlier entry wins: for links (rel "a", href "x")
     * then (rel "a", href "y"), asking for "a" gives "x". Every field of BootstrapLinks and
     * MandantLinks is resolved this way, so each field costs one scan of the list.
     */
    private fun getLink(links: List<LinkEntity>, rel: String) = links
        .filter { it.rel == rel }
        .map { it.href }
        .firstOrNull()

    /**
     * Reads the top-level links, each by its rel name. Domain field names and rel strings differ
     * in places, e.g. webOnlineReaderLink reads "restOnlineReaderURL" and restOAuthTokenLink reads
     * "restOAuthLoginURL".
     */
    private fun mapBootstrapLinks(links: List<LinkEntity>): BootstrapLinks {
        return BootstrapLinks(
            restOAuthTokenLink = getLink(links, "restOAuthLoginURL"),
            restOAuthRevokeLink = getLink(links, "restOAuthRevokeURL"),
            restOAuthInfoLink = getLink(links, "restOAuthTokenInfoURL"),
            webOnlineReaderLink = getLink(links, "restOnlineReaderURL"),
            restBooksellerImageBaseLink = getLink(links, "restBooksellerImages")
        )
    }

    /**
     * Copies each disabled mandant field by field and converts the category mapping; sortOptions
     * and giftCardValidationRegex are passed on unchanged.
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

        // Categories keep their payload order, and an empty list gives an empty categories list.
        // defaultCategoryInfo is passed to a non-null parameter and is mapped even when there are
        // no categories.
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
     * Reads the per-mandant service and web links by rel, as mapBootstrapLinks does. A mandant
     * whose payload lacks a rel gets null for that field, so every consumer has to handle a
     * missing endpoint. Several domain names do not match their rel, e.g.
     * restSearchBooksellersBaseLink reads "restReviewerBaseServiceURL",
     * restBooksellerServiceBaseLink reads "ucredBooksellerBaseServiceURL" and
     * oldRedeemDownloadCodeURL reads "webRedeemEbookURL". Renaming a field therefore never changes
     * which rel is read.
     */
    private fun mapMandantLinks(links: List<LinkEntity>): MandantLinks {
        return MandantLinks(
            restThaliathekSearchURLLink = getLink(links, "restThaliathekSearchURL"),
            restArticleAvailabilityGeoSearchURL = getLink(links, "restArticleAvailabilityGeoSearchURL"),
            restNavigationBaseLink = getLink(links, "restNavigationServiceURL"),
            restNavigationV2BaseLink = getLink(links, "restNavigationServiceURL_V2"),
            restStoreBaseV2Link = getLink(links, "restStoreInfoURL_V2"),
            restUserMainStoreURL = getLink(links, "restUserMainStoreURL"),
            restReviewsBaseLink = getLink(links, "restReviewsServiceURL_V2"),
            restArticleReviewsBaseLink = getLink(links, "restArticleReviewsURL"),
            restReviewSearchServiceURL = getLink(links, "restReviewSearchServiceURL"),
            restReviewerServiceURL = getLink(links, "restReviewerServiceURL"),
            restSearchSuggestionBaseLink = getLink(links, "restAutoSuggestURL_V3"),
            restBooksellerServiceBaseLink = getLink(links, "ucredBooksellerBaseServiceURL"),
            restSearchBooksellersBaseLink = getLink(links, "restReviewerBaseServiceURL"),
            restQuickSearchBaseLink = getLink(links, "restQuickSearchServiceURL_V5"),
            restExpertSearchBaseLink = getLink(links, "restExpertSearchServiceURL_V5"),
            restArticleServiceBaseLink = getLink(links, "restArticleServiceURL_V4"),
            restRecommendationServiceURL = getLink(links, "restRecommendationServiceURL"),
            restArticleRecoBaseLink = getLink(links, "restArticleRecommendationsURL"),
            restRecoBaseLink_V3 = getLink(links, "restRecommendationServiceURL_V3"),
            restCartBaseLink = getLink(links, "restShoppingCartServiceURL_V2"),
            restWishlistBaseLink = getLink(links, "restWishlistServiceURL_V2"),
            restPaybackPointsURLLink = getLink(links, "restBonusPointsPaybackURL"),
            restClubStatusLink = getLink(links, "restClubStatusUrl"),
            restMalibuBaseLink = getLink(links, "restMalibuBaseLink"),
            restCustomerInterestsBaseLink = getLink(links, "restCustomerInterestsBaseURL"),
            restCustomerBaseLink = getLink(links, "restCustomerServiceUrl"),
            restCmsBaseLink = getLink(links, "restCmsBaseLink"),
            restStoreArticleServiceURL = getLink(links, "restStoreArticleServiceURL_V4"),
            restArticleStockLink = getLink(links, "restArticleStockServiceURL"),
            webImprintLink = getLink(links, "webImprintURL"),
            webAgbLink = getLink(links, "webAGBURL"),
            webUserRegisterLink = getLink(links, "webUserRegisterURL"),
            webPasswordResetURL = getLink(links, "webPasswordResetURL"),
            webDatenschutzLink = getLink(links, "webDatenschutzURL"),
            webDigitalArticleInfoLink = getLink(links, "webDigitalArticleInfoURL"),
            webContactSheetURL = getLink(links, "webContactSheetURL"),
            webHelpLink = getLink(links, "webHelpURL"),
            webLoginLink = getLink(links, "webLoginURL"),
            webHelpShippingLink = getLink(links, "webHelpShippingURL"),
            webUserAccountInvoiceURL = getLink(links, "webUserAccountInvoiceURL"),
            webUserAccountOrderStatusURL = getLink(links, "webUserAccountOrderStatusURL"),
            webUserAccountBillingAddressLink = getLink(links, "webUserAccountBillingAddressURL"),
            webUserAccountLoginDataLink = getLink(links, "webUserAccountLoginDataURL"),
            webUserAccountPaymentMethodsURL = getLink(links, "webUserAccountPaymentMethodsURL"),
            webUserAccountOrderHistoryURL = getLink(links, "webUserAccountOrderHistoryURL"),
            webContactFormLink = getLink(links, "webContactFormURL"),
            // A second parameter is filled from the same "restUserMainStoreURL" link
            getLink(links, "restUserMainStoreURL"),
            webReturnsLink = getLink(links, "webReturnsURL"),
            webReviewerProfileLink = getLink(links, "webReviewerProfileURL"),
            restAboInformationUrlLink = getLink(links, "restAboInformationURL"),
            restAboInformationUrlV2Link = getLink(links, "restAboInformationURL_V2"),
            restBonusCardServiceUrlLink = getLink(links, "restBonuscardServiceURL_V2"),
            webRegisterBonusCardUrl = getLink(links, "webRegisterBonuscardURL"),
            webPaybackInfoUrl = getLink(links, "webPaybackInfoURL"),
            webPaybackNoMemberInfoUrl = getLink(links, "webPaybackNoMemberInfoURL"),
            webOlafCheckoutUrlLink = getLink(links, "webOLAFCheckoutURL"),
            webScanAndGoHelpLink = getLink(links, "webScanAndGoHelpURL"),
            webAlvilioClubLink = getLink(links, "webAlvilioClubURL"),
            webAlvilioClubNoMemberLink = getLink(links, "webAlvilioClubNoMemberURL"),
            oldRedeemDownloadCodeURL = getLink(links, "webRedeemEbookURL"),
            redeemDownloadCodeURL = getLink(links, "webRedeemDownloadCodeURL"),
            prudsysTrackingLink = getLink(links, "prudsysTrackingURL"),
            webInstorePaymentURL = getLink(links, "webInstorePaymentURL"),
            webFamilySharingLandingPage = getLink(links, "webFamilySharingLandingPage"),
            webCheckoutURL = getLink(links, "webCheckoutURL"),
            webGiftCardURL = getLink(links, "webGiftCardURL"),
            webInAppReadingUrl = getLink(links, "webInAppReadingURL"),
            restThemeWorldBaseLink = getLink(links, "restThemeWorldBaseLink"),
            webThemeWorldBaseUrl = getLink(links, "webThemeWorldBaseURL"),
            webLiveShoppingUrl = getLink(links, "webLiveShoppingURL"),
            restSeriesArticlesBaseURL = getLink(links, "restSeriesArticlesBaseURL"),
            webMyInterestsLink = getLink(links, "webMyInterestsURL"),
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
            restUsedBookURL = getLink(links, "restSecondLoveShippingBoxURL"),
            webAlternativeBillingHelpURL = getLink(links, "webAlternativeBillingHelpURL"),
        )
    }

    /**
     * A null settings entity gives null MandantSettings. Otherwise the production and integration
     * Salesforce configs are mapped independently, so either one can be null by itself. The two
     * arguments are positional, so production first, then integration, has to match the
     * constructor's parameter order.
     */
    private fun mapMandantSettings(mandantSettings: MandantSettingsEntity?): MandantSettings? {
        return mandantSettings?.let {
            MandantSettings(
                mapSalesforceConfig(it.salesforceProd),
                mapSalesforceConfig(it.salesforceInteg)
            )
        }
    }

    /**
     * Maps every mandant in list order. Links and settings go through mapMandantLinks and
     * mapMandantSettings, and the other fields are copied. Country uses valueOf without a
     * fallback: a string that is not exactly the name of a Mandant.Country constant throws
     * IllegalArgumentException out of mapFromEntity, and no Bootstrap is built.
     */
    private fun mapMandants(mandants: List<MandantEntity>): List<Mandant> {
        return mandants.map {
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
     * Null in gives null out; otherwise the four Salesforce fields are copied as they are. Inside
     * let the code refers to the parameter rather than it, which the null check has already
     * smart-cast to non-null.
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
     * Resolves a layout name in two steps. The four "layout_" names are matched explicitly to
     * AUDIO, BOOKS, GAMES and MOVIES, because the generic lookup would search for names such as
     * "LAYOUT_AUDIO". Any other value is uppercased and looked up by constant name, so "general"
     * becomes "GENERAL" and resolves to ShopLayout.GENERAL.
     */
    private fun toShopLayout(layoutName: String?): ShopLayout {
        return when (layoutName) {
            "layout_audio" -> ShopLayout.AUDIO
            "layout_books" -> ShopLayout.BOOKS
            "layout_games" -> ShopLayout.GAMES
            "layout_movies" -> ShopLayout.MOVIES
            else -> {
                try {
                    // Kotlin's uppercase() ignores the device locale, so the result of the lookup
                    // does not change with the language setting. A null name is looked up as an
                    // empty string, which no enum constant can be named, so valueOf throws and the
                    // catch below applies; an unrecognised name such as "comics" takes the same
                    // path.
                    ShopLayout.valueOf(layoutName?.uppercase() ?: "")
                } catch (_: IllegalArgumentException) {
                    // Every name that valueOf rejects maps to GENERAL, so layout input never makes
                    // this function throw.
                    ShopLayout.GENERAL
                }
            }
        }
    }

    /**
     * Public entry point. Its arguments are evaluated in order, so links are mapped first, then
     * mandants, then settings, and an exception from mapMandants stops the call before the
     * settings are mapped.
     */
    fun mapFromEntity(entity: BootstrapEntity): Bootstrap = Bootstrap(
        links = mapBootstrapLinks(entity.links),
        mandants = mapMandants(entity.mandants),
        settings = mapBootstrapSettings(entity.settings)
    )
}
