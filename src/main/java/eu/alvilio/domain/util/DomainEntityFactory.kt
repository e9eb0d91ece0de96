/*
 * Builds placeholder instances of domain models, filled with empty strings, zeros, false, nulls
 * and empty collections, so callers get a complete object without real data. The composite
 * factories call the simpler ones. createBootstrap uses the link and settings factories,
 * createBooksellerProfile uses createBookseller, which uses createBooksellerStore, createMandant
 * uses createMandantLinks, and createStorePaymentArticle calls createPrice twice. Each call
 * constructs a new top-level instance. A few fields get non-empty values, such as the article
 * numbers and some ids.
 */
package eu.alvilio.domain.util

import eu.alvilio.domain.model.AfterSearchNavigationElement
import eu.alvilio.domain.model.AfterSearchNavigationGroup
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.ArticleListResult
import eu.alvilio.domain.model.Bookseller
import eu.alvilio.domain.model.BooksellerProfile
import eu.alvilio.domain.model.BooksellerStore
import eu.alvilio.domain.model.Bootstrap
import eu.alvilio.domain.model.BootstrapLinks
import eu.alvilio.domain.model.BootstrapSettings
import eu.alvilio.domain.model.Category
import eu.alvilio.domain.model.CategoryMapping
import eu.alvilio.domain.model.CategoryTemplate
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.MandantLinks
import eu.alvilio.domain.model.Picture
import eu.alvilio.domain.model.Price
import eu.alvilio.domain.model.Purchasability
import eu.alvilio.domain.model.PurchaseType
import eu.alvilio.domain.model.ShippingCostsType
import eu.alvilio.domain.model.ShopLayout
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.model.cart.Cart
import eu.alvilio.domain.model.cart.CartPosition
import eu.alvilio.domain.model.cart.CartPositionArticle
import eu.alvilio.domain.model.pos.Address
import eu.alvilio.domain.model.pos.StoreInfo
import eu.alvilio.domain.model.review.BooksellerReview
import eu.alvilio.domain.model.review.CustomerArticleReview
import eu.alvilio.domain.model.review.ReviewerProfile
import eu.alvilio.domain.model.storepayment.StorePaymentArticle
import eu.alvilio.domain.tracking.TrackingArticle

object DomainEntityFactory {
    /**
     * The first argument is null, the sixth is false and the rest are empty strings. These are
     * matched to Address by position, so a reorder of same-typed parameters there would shift the
     * values without a compile error.
     */
    fun createAddress(): Address {
        return Address(
            null,
            "",
            "",
            "",
            "",
            false,
            ""
        )
    }

    /**
     * The element is neither active nor autoSelected, hitCount and all four bound fields are zero,
     * and name, parameter key and value, and hexColor stay null.
     */
    fun createAfterSearchNavigationElement(): AfterSearchNavigationElement {
        return AfterSearchNavigationElement(
            active = false,
            id = "",
            name = null,
            hitCount = 0,
            parameterKey = null,
            parameterValue = null,
            autoSelected = false,
            minimum = 0,
            maximum = 0,
            absoluteMinimum = 0,
            absoluteMaximum = 0,
            hexColor = null
        )
    }

    /**
     * Uses GroupType.SINGLE and ContentTye.TEXT with both element lists empty, so code that walks
     * the group's elements finds nothing.
     */
    fun createAfterSearchNavigationGroup(): AfterSearchNavigationGroup {
        return AfterSearchNavigationGroup(
            active = false,
            id = "",
            name = "",
            activeElements = emptyList(),
            inactiveElements = emptyList(),
            parameter = "",
            groupType = AfterSearchNavigationGroup.GroupType.SINGLE,
            contentType = AfterSearchNavigationGroup.ContentTye.TEXT
        )
    }

    /**
     * Fills the long Article constructor by position: id 0L, article number "A1234567",
     * ShippingCostsType.FREE and ShopType.BOOKS, with the rest null, zero, false or empty. Because
     * the arguments match by position, any change to Article's parameter order or count must be
     * mirrored here.
     */
    fun createArticle(): Article {
        // The last constructor parameter is left at its default value
        return Article(
            0L, "A1234567", "", "", null, null, false, null, null, null, null, null, null, "", null,
            null, null, null, null, null, null, null, null, ShippingCostsType.FREE, ShopType.BOOKS,
            null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, 0, 0, null, 0, 0, null, null, null, null, null,
            null, null, null, null, null, emptyList(), null, null, null, null, null, null, null, null, null,
            emptyList(), emptyList(), emptyList(), emptyList(), null, null, null, null,
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
            emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
            null, emptyList(), null, emptyList(), null, null, null, null, emptyMap(), null, emptyList(),
            emptyList(), emptyList(), null, emptyList(), null, null, null, false, null, null, null, null, null, null,
            emptyList(), null
        )
    }

    /**
     * An empty result: total 0, no articles, an empty title, and no pagination, sorting option,
     * after-search navigation, campaigns or asterisk text.
     */
    fun createArticleListResult(): ArticleListResult {
        return ArticleListResult(
            total = 0,
            articles = emptyList(),
            pagination = null,
            sortingOption = null,
            afterSearchNavigation = null,
            searchCampaigns = null,
            title = "",
            asteriskText = null
        )
    }

    /**
     * The nested store comes from createBooksellerStore, so it is a fresh placeholder with sapId
     * 0; booksellerLevel and id are both 0.
     */
    fun createBookseller(): Bookseller {
        return Bookseller(
            store = createBooksellerStore(),
            favoriteAuthors = emptyList(),
            areaOfExpertise = emptyList(),
            booksellerLevel = 0,
            id = 0
        )
    }

    /**
     * By position: two nulls, false, 0, 0L, then a placeholder from createBookseller as the last
     * argument.
     */
    fun createBooksellerProfile(): BooksellerProfile {
        return BooksellerProfile(
            null,
            null,
            false,
            0,
            0L,
            createBookseller()
        )
    }

    /**
     * All ids and the rating are 0, the text fields are empty strings, promoted is false and only
     * imageUrl is null.
     */
    fun createBooksellerReview(): BooksellerReview {
        return BooksellerReview(
            id = 0,
            reviewerId = 0,
            rating = 0,
            date = "",
            matNr = "",
            imageUrl = null,
            title = "",
            promoted = false,
            text = ""
        )
    }

    /**
     * Only sapId is set, to 0; fullName, name and suffix are all null.
     */
    fun createBooksellerStore(): BooksellerStore {
        return BooksellerStore(
            sapId = 0,
            fullName = null,
            name = null,
            suffix = null
        )
    }

    fun createBootstrap(): Bootstrap {
        // Combines the link and settings factories and starts with no mandants.
        return Bootstrap(
            links = createBootstrapLink(),
            mandants = emptyList(),
            settings = createBootstrapSettings()
        )
    }

    fun createBootstrapLink(): BootstrapLinks {
        return BootstrapLinks(
            restOAuthTokenLink = null,
            restOAuthRevokeLink = null,
            restOAuthInfoLink = null,
            webOnlineReaderLink = null,
            restBooksellerImageBaseLink = null
        )
    }

    /**
     * Unlike most factories here, this one carries real mapping data. Shop id 18 is linked to an
     * EBOOKS category, and shop ids 1, 2, 35 and 48 are linked to a BOOKS category. The default
     * template uses GENERAL for both shop type and layout. The first and third arguments are empty
     * lists and the last is null.
     */
    fun createBootstrapSettings(): BootstrapSettings {
        return BootstrapSettings(
            emptyList(),
            CategoryMapping(
                defaultCategoryInfo = CategoryTemplate(
                    filterBlacklist = emptyList(),
                    shopType = ShopType.GENERAL,
                    layout = ShopLayout.GENERAL
                ),
                categories = listOf(
                    Category(
                        linkedShopIds = setOf(18L),
                        filterBlacklist = emptyList(),
                        shopType = ShopType.EBOOKS,
                        layout = ShopLayout.GENERAL
                    ),
                    Category(
                        linkedShopIds = setOf(1L, 2L, 35L, 48L),
                        filterBlacklist = emptyList(),
                        shopType = ShopType.BOOKS,
                        layout = ShopLayout.GENERAL
                    )
                )
            ),
            emptyList(),
            null
        )
    }

    /**
     * By position: null, two empty lists, 0, then null.
     */
    fun createCart(): Cart {
        return Cart(
            null,
            emptyList(),
            emptyList(),
            0,
            null
        )
    }

    /**
     * Only id is non-null, as an empty string; personalInformation is an empty list rather than
     * null.
     */
    fun createCartPosition(): CartPosition {
        return CartPosition(
            id = "",
            count = null,
            created = null,
            article = null,
            formattedPrice = null,
            personalInformation = listOf()
        )
    }

    /**
     * Uses ShopType.GENERAL with isDigital false and an empty matNr; every optional field,
     * including price and purchasable, is null.
     */
    fun createCartPositionArticle(): CartPositionArticle {
        return CartPositionArticle(
            matNr = "",
            shopId = null,
            shopType = ShopType.GENERAL,
            productLineInformation = null,
            title = null,
            releaseDate = null,
            purchasable = null,
            deliveryInformation = null,
            price = null,
            coverUrl = null,
            author = null,
            isDigital = false
        )
    }

    /**
     * placeholder is false while large, thumbnail and largest are all null.
     */
    fun createCover(): Picture {
        return Picture(
            placeholder = false,
            large = null,
            thumbnail = null,
            largest = null
        )
    }

    /**
     * reviewId is 0 but reviewerId is 1, so the two ids differ; all content fields are null.
     */
    fun createCustomerArticleReview(): CustomerArticleReview {
        return CustomerArticleReview(
            reviewId = 0,
            reviewerId = 1,
            title = null,
            text = null,
            stars = null,
            date = null,
            reviewerDescription = null,
            articleDescription = null
        )
    }

    /**
     * Uses Mandant.Country.DE with mandantId 0, so passing this to
     * TrackingFacadeImpl.initTrackingIfPermitted would set LAENDERVARIANTE to "DE" and MANDANT_ID
     * to "0".
     */
    fun createMandant(): Mandant {
        return Mandant(
            links = createMandantLinks(),
            mandantId = 0,
            domain = "",
            webCookieHost = null,
            text = "",
            country = Mandant.Country.DE,
            settings = null,
        )
    }

    /**
     * Every positional argument is null, and their number must match MandantLinks' constructor
     * exactly.
     */
    fun createMandantLinks(): MandantLinks {
        return MandantLinks(
            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null
        )
    }

    /**
     * amount 0 with an empty currency, StrikePriceType.UNSUPPORTED, both flags false, and no
     * discount display, basic-price quantity or weight.
     */
    fun createPrice(): Price {
        return Price(
            amount = 0,
            currency = "",
            priceFixing = false,
            discountPercentageDisplay = null,
            strikeThroughPriceReason = null,
            strikePriceType = Price.StrikePriceType.UNSUPPORTED,
            basicPriceQuantity = null,
            basicPriceLiable = false,
            weight = null
        )
    }

    /**
     * PurchaseType.UNKNOWN with deliveryTime 0, an empty text and both pickup and reorder flags
     * false.
     */
    fun createPurchasability(): Purchasability {
        return Purchasability(
            text = "",
            deliveryTime = 0,
            purchasable = PurchaseType.UNKNOWN,
            onlyStorePickup = false,
            canBeReordered = false
        )
    }

    /**
     * All three review counts are 0 and every optional profile field is null.
     */
    fun createReviewerProfile(): ReviewerProfile {
        // Unlike most defaults here, the ids are non-zero.
        return ReviewerProfile(
            clientId = 2,
            id = 1,
            bookseller = false,
            bookProfessional = false,
            areaOfExpertise = null,
            role = null,
            storeId = 1,
            profileImage = null,
            name = null,
            birthday = null,
            age = null,
            city = null,
            email = null,
            reviewsCount = 0,
            negativeReviewsCount = 0,
            positiveReviewsCount = 0,
            favoriteAuthors = null
        )
    }

    fun createStoreInfo(): StoreInfo {
        // sapStoreNumber 1 and vstStoreNumber "1" agree with each other.
        return StoreInfo(
            sapStoreNumber = 1,
            vstStoreNumber = "1",
            name = "",
            nameAffix = null,
            address = null,
            email = "",
            regionId = 0,
            mandantId = 0,
            phone = "",
            fax = null,
            distance = 0,
            openingHours = listOf(),
            specialOpeningHours = listOf(),
            description = null,
            directorPictureUrl = null,
            directorName = null,
            directorDescription = null,
            characteristics = listOf(),
            storePickupActivated = false,
            pictures = listOf(),
            isReduced = false,
            displayName = null,
            displayAddress = null,
        )
    }

    fun createStorePaymentArticle(): StorePaymentArticle {
        // price and basicPrice are two separate createPrice results, not one shared instance.
        return StorePaymentArticle(
            matnr = "",
            title = "",
            isbn = "",
            price = createPrice(),
            basicPrice = createPrice(),
            cover = null,
            count = 0
        )
    }

    fun createTrackingArticle(): TrackingArticle {
        // matNr is the only non-null field, so code that needs an article number gets one.
        return TrackingArticle(
            matNr = "A123",
            name = null,
            price = null,
            currency = null,
            shopId = null,
            quantity = null,
            category = null
        )
    }

}
