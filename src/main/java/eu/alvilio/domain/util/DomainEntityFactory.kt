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

/**
 * Builds placeholder domain objects with neutral defaults: zero, empty string, empty collection,
 * null or false. Every call returns new instances. Nested values come from the other create
 * functions, so changing one default changes every composite that embeds it.
 */
object DomainEntityFactory {
    fun createAddress(): Address {
        // The arguments are positional and must follow the Address constructor order. A reordered
        // or added parameter shifts these values without notice.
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

    fun createAfterSearchNavigationElement(): AfterSearchNavigationElement {
        return AfterSearchNavigationElement(
            active = false,
            category = "",
            description = null,
            id = 0,
            imageUrl = null,
            navigationTemplate = null,
            negated = false,
            position = 0,
            subElementCount = 0,
            subElementUpdateRequired = 0,
            type = 0,
            value = null
        )
    }

    fun createAfterSearchNavigationGroup(): AfterSearchNavigationGroup {
        return AfterSearchNavigationGroup(
            active = false,
            category = "",
            label = "",
            groupType = AfterSearchNavigationGroup.GroupType.SINGLE,
            subElements = emptyList(),
            selectedAfterSearchElements = emptyList(),
            type = AfterSearchNavigationGroup.ContentTye.TEXT,
            value = ""
        )
    }

    /**
     * Every value is positional, so the count and order must track the Article constructor
     * exactly. A shifted slot can still compile when neighbouring types match. Apart from the
     * article number, only the shipping and shop enums carry non-neutral values.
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

    fun createArticleListResult(): ArticleListResult {
        return ArticleListResult(
            numFound = 0,
            articles = emptyList(),
            brands = null,
            categories = null,
            searchSuggestionList = null,
            rawSearchSuggestionList = emptyList(),
            categoryHint = "",
            rgt = null
        )
    }

    fun createBookseller(): Bookseller {
        // The store comes from createBooksellerStore, so each bookseller gets a separate store
        // instance.
        return Bookseller(
            store = createBooksellerStore(),
            filters = emptyList(),
            isbnList = emptyList(),
            delFilId = 0,
            placeAnOrder = 0
        )
    }

    fun createBooksellerProfile(): BooksellerProfile {
        // The arguments are positional. The last one is a newly built bookseller with its own
        // store.
        return BooksellerProfile(
            null,
            null,
            false,
            0,
            0L,
            createBookseller()
        )
    }

    fun createBooksellerReview(): BooksellerReview {
        return BooksellerReview(
            id = 0,
            delFilId = 0,
            score = 0,
            articleId = "",
            scoreSale = false,
            scoreServiceProcess = "",
            scoreServiceSpeed = null,
            lastModifiedDate = "",
            anonymous = false,
            reviewTitle = ""
        )
    }

    fun createBooksellerStore(): BooksellerStore {
        return BooksellerStore(
            id = 0,
            address = null,
            googleAddress = null,
            openingHours = null
        )
    }

    fun createBootstrap(): Bootstrap {
        // Combines the link and settings factories and starts with no mandanten.
        return Bootstrap(
            links = createBootstrapLink(),
            mandanten = emptyList(),
            settings = createBootstrapSettings()
        )
    }

    fun createBootstrapLink(): BootstrapLinks {
        return BootstrapLinks(
            articlebrowseSearch = null,
            mandantenInfo = null,
            privacyPreferences = null,
            privacyPreferencesSummary = null,
            mandantenTrustedAuthority = null
        )
    }

    fun createBootstrapSettings(): BootstrapSettings {
        // Unlike the other defaults, this mapping is not empty. Category 18 maps to EBOOKS, and
        // categories 1, 2, 35 and 48 map to BOOKS. The default template is GENERAL. Anything that
        // resolves a shop type from these settings depends on these sets.
        return BootstrapSettings(
            emptyList(),
            CategoryMapping(
                default = CategoryTemplate(
                    defaultCategories = emptyList(),
                    type = ShopType.GENERAL,
                    layout = ShopLayout.GENERAL
                ),
                categories = listOf(
                    Category(
                        categories = setOf(18L),
                        defaultCategories = emptyList(),
                        type = ShopType.EBOOKS,
                        layout = ShopLayout.GENERAL
                    ),
                    Category(
                        categories = setOf(1L, 2L, 35L, 48L),
                        defaultCategories = emptyList(),
                        type = ShopType.BOOKS,
                        layout = ShopLayout.GENERAL
                    )
                )
            ),
            emptyList(),
            null
        )
    }

    fun createCart(): Cart {
        // The arguments are positional and follow the Cart constructor order. Both lists are empty
        // and the integer is 0.
        return Cart(
            null,
            emptyList(),
            emptyList(),
            0,
            null
        )
    }

    fun createCartPosition(): CartPosition {
        return CartPosition(
            positionType = "",
            error = null,
            article = null,
            store = null,
            price = null,
            positionArticles = listOf()
        )
    }

    fun createCartPositionArticle(): CartPositionArticle {
        return CartPositionArticle(
            positionType = "",
            positionArticleId = null,
            shopType = ShopType.GENERAL,
            article = null,
            store = null,
            price = null,
            quantity = null,
            pickupDate = null,
            orderDate = null,
            deliveryDate = null,
            deliveryTime = null,
            stockAvailable = false
        )
    }

    fun createCover(): Picture {
        return Picture(
            fromAlvilio = false,
            path = null,
            width = null,
            height = null
        )
    }

    fun createCustomerArticleReview(): CustomerArticleReview {
        return CustomerArticleReview(
            id = 0,
            delFilId = 1,
            reviewerProfile = null,
            articleId = null,
            kindOfReviewerId = null,
            reviewText = null,
            reviewTitle = null,
            lastModifiedDate = null
        )
    }

    fun createMandant(): Mandant {
        // Passed to tracking, this mandant yields the properties "DE" for the country and "0" for
        // the mandant id.
        return Mandant(
            links = createMandantLinks(),
            mandantId = 0,
            token = "",
            defaultStoreDelFilId = null,
            domain = "",
            country = Mandant.Country.DE,
            orderToken = null,
        )
    }

    fun createMandantLinks(): MandantLinks {
        // All links are positional nulls, so their number and order must match the MandantLinks
        // parameters.
        return MandantLinks(
            null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null
        )
    }

    fun createPrice(): Price {
        return Price(
            nci = 0,
            nciDisplay = "",
            strike = false,
            strikeNci = null,
            strikeNciDisplay = null,
            strikeType = Price.StrikePriceType.UNSUPPORTED,
            suffix = null,
            basis = false,
            unitType = null
        )
    }

    fun createPurchasability(): Purchasability {
        return Purchasability(
            purchasableDate = "",
            stockState = 0,
            type = PurchaseType.UNKNOWN,
            reorderable = false,
            selectionPossible = false
        )
    }

    fun createReviewerProfile(): ReviewerProfile {
        // Unlike most defaults here, the ids are non-zero and autoApprove and canDelete are true.
        return ReviewerProfile(
            id = 1,
            delFilId = 2,
            autoApprove = true,
            canDelete = true,
            city = null,
            displayName = null,
            imageId = 1,
            publisherName = null,
            publisherWebsite = null,
            acceptDialogue = null,
            gender = null,
            hideImage = null,
            withWebsite = null,
            publisherId = 1,
            publisherType = 0,
            ruleId = 1,
            noOfIssues = null
        )
    }

    fun createStoreInfo(): StoreInfo {
        // delFilId 1 and delfilcode "1" agree with each other. The store is marked deactivated.
        return StoreInfo(
            delFilId = 1,
            delfilcode = "1",
            name = "",
            mail = "",
            photo = null,
            phone = "",
            gsDnr = 0,
            tengelmannsmalID = 2003,
            atToken = "",
            atOwnerShopURL = "",
            type = 1,
            categories = listOf(),
            filterCategories = listOf(),
            parentDelfilcode = "",
            accountNumber = "",
            timingMatrixId = "",
            region = "",
            events = listOf(),
            deactivated = true,
            links = listOf(),
            rossmannPosEnabled = false,
            salesforceId = "",
            requestStoreId = "",
        )
    }

    fun createStorePaymentArticle(): StorePaymentArticle {
        // price and prebookingPrice are two separate createPrice results, not one shared instance.
        return StorePaymentArticle(
            articleIdentificationNumber = "",
            articleType = "",
            shopType = "",
            price = createPrice(),
            prebookingPrice = createPrice(),
            pickupDate = "",
            manufacturingPeriod = 0
        )
    }

    fun createTrackingArticle(): TrackingArticle {
        // articleNbr is the only non-null field, so code that needs an article number gets one.
        return TrackingArticle(
            articleNbr = "A123",
            title = null,
            mandantId = null,
            smallImageUrl = null,
            priceNci = null,
            productiveDate = null,
            promisedDeliveryDate = null
        )
    }

}
