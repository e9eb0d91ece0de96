/*
 * Calls the backend that the BackendStandInResource class rule starts once per JVM, and reads each
 * answer with Moshi into the app's own data entities. A change in either the answers or the
 * entities therefore shows up as a failed read or an unexpected status. call sends one request,
 * asserts the status and a non-null parse, and returns the parsed value. signIn uses call to fetch
 * an OAuth access token for the customer endpoints. Catalogue paths send no token, while customer
 * paths send it as a Bearer token.
 */
package standin.backend

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import eu.alvilio.data.mapper.BootstrapMapper
import eu.alvilio.data.mapper.ShopTypeMapper
import eu.alvilio.data.model.ArticleBonusProgramResponseEntity
import eu.alvilio.data.model.ArticleSearchResultEntity
import eu.alvilio.data.model.ArtikelV4Entity
import eu.alvilio.data.model.BannerEntity
import eu.alvilio.data.model.BestsellerEntity
import eu.alvilio.data.model.BonusCardEntity
import eu.alvilio.data.model.BooksellerProfileEntity
import eu.alvilio.data.model.BooksellerSearchResultEntity
import eu.alvilio.data.model.BootstrapEntity
import eu.alvilio.data.model.FenleToAnswerEntity
import eu.alvilio.data.model.KundenInteressenEntity
import eu.alvilio.data.model.KundenInteressenThemaEntity
import eu.alvilio.data.model.NearStoresEntity
import eu.alvilio.data.model.NextGraphRootEntity
import eu.alvilio.data.model.NextSearchRootEntity
import eu.alvilio.data.model.ProductLineCategoryListEntity
import eu.alvilio.data.model.ProductLineContentResultEntity
import eu.alvilio.data.model.RecommendationInspirationPageResultEntity
import eu.alvilio.data.model.RecommendationSearchResultEntity
import eu.alvilio.data.model.RecommendedBooksellerEntity
import eu.alvilio.data.model.RegionList
import eu.alvilio.data.model.RegionsEntity
import eu.alvilio.data.model.pos.StoreInfoEntity
import eu.alvilio.data.model.TrackingEntity
import eu.alvilio.data.model.WishlistEntity
import eu.alvilio.data.model.aboshop.AboInformationEntity
import eu.alvilio.data.model.auth.OAuthTokenEntity
import eu.alvilio.data.model.auth.OAuthTokenInfoEntity
import eu.alvilio.data.model.auth.TokenInfoErrorBodyEntity
import eu.alvilio.data.model.cart.AddToCartEntity
import eu.alvilio.data.model.cart.CartEntity
import eu.alvilio.data.model.club.KultClubStatusEntity
import eu.alvilio.data.model.favorite.FavoriteStoreEntity
import eu.alvilio.data.model.pos.ArticleStockEntity
import eu.alvilio.data.model.search.suggestion.SearchSuggestionEntity
import eu.alvilio.data.model.sessiontoken.SessionTokenEntity
import eu.alvilio.data.model.storepayment.SelfCheckoutResult
import eu.alvilio.data.model.usedbook.UsedBookSettingsEntity
import eu.alvilio.data.remote.series.SeriesArticlesResponseEntity
import okhttp3.FormBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import java.lang.reflect.Type
import java.util.Date

/** Every answer of the stand-in reads through the app's own entity adapters (the Moshi set-up of RepositoryModule). */
class StandInShapesTest {

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendStandInResource()

        /**
         * Every REST path below is relative to API, while the OAuth endpoints sit directly under
         * HOST.
         */
        private const val HOST = "https://www.bookshop-de.example"
        private const val API = "$HOST/api/"
    }

    /**
     * Only an RFC 3339 Date adapter is added to Moshi's built-in adapters.
     */
    private val moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter()).build()
    private val http = OkHttpClient()
    private val json = "application/json".toMediaType()

    /**
     * Fails with the URL as its message when the status differs from the expected one or the body
     * parses to null, and a body that does not fit type throws instead. The defaults are GET with
     * no body, no token and status 200. The result is Any, so callers cast it to the entity they
     * asked for.
     */
    private fun call(url: String, type: Type, token: String? = null, method: String = "GET", body: RequestBody? = null, status: Int = 200): Any {
        // OkHttp requires a body for POST and PUT and rejects one for GET, so callers of those
        // methods always pass a body, even an empty one.
        val request = Request.Builder().url(url).method(method, body)
            .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
        // use closes the response and frees the connection even when an assertion fails.
        http.newCall(request).execute().use { response ->
            assertEquals(url, status, response.code)
            // The body is read whatever the status, so even a 400 answer must be JSON of the
            // expected type.
            val value = moshi.adapter<Any>(type).fromJson(response.body!!.string())
            assertNotNull(url, value)
            return value!!
        }
    }

    /**
     * Builds the type List<type> so that Moshi reads a JSON array of that entity. This member
     * takes a single Type, so calls with other arguments, such as the id list below, still resolve
     * to the standard listOf.
     */
    private fun listOf(type: Type): Type = Types.newParameterizedType(List::class.java, type)

    /**
     * Posts a password grant as a form, and the access_token in the answer must be non-null.
     */
    private fun signIn(): String = (call("$HOST/oauth/token", OAuthTokenEntity::class.java, method = "POST",
        body = FormBody.Builder().add("grant_type", "password").add("username", "leser@example.org").add("password", "lesen").build())
            as OAuthTokenEntity).access_token!!

    @Test
    fun bootstrapMapsToMandantsWhoseServicesAreTheStandIn() {
        // The bootstrap document comes from a different host than HOST, and the checks below show
        // that the links it lists point back at HOST.
        val entity = call("https://www.bookstore.example/.app-config/bootstrap.json", BootstrapEntity::class.java) as BootstrapEntity
        // Going through the app's BootstrapMapper means the assertions check domain values rather
        // than raw JSON.
        val bootstrap = BootstrapMapper(ShopTypeMapper()).mapFromEntity(entity)

        assertEquals(listOf(2003, 4002, 37002), bootstrap.mandants.map { it.mandantId })
        assertEquals("$HOST/oauth/token", bootstrap.links.restOAuthTokenLink)
        // The base links end with a slash, so the app can append its paths directly.
        assertEquals("$API" + "warenkorb/", bootstrap.mandants.first().links.restCartBaseLink)
        assertEquals("$API" + "suche/", bootstrap.mandants.first().links.restQuickSearchBaseLink)
    }

    @Test
    fun catalogueAnswersReadAsTheAppsEntities() {
        // Pairs each path with the entity its answer must parse to, with listOf wrapping the types
        // whose answers are JSON arrays.
        val answers = mapOf<String, Type>(
            "suche/?suchbegriff=fluss&format=eBook" to ArticleSearchResultEntity::class.java,
            "suche/mehr-von-autor/?suchbegriff=Karl%20Winter" to ArticleSearchResultEntity::class.java,
            "suche/kompetenzbaustein/kompetenzbaustein-12" to ArticleSearchResultEntity::class.java,
            "vorschlaege/?suchbegriff=mord" to listOf(SearchSuggestionEntity::class.java),
            "artikel/1001,9783000010059" to listOf(ArtikelV4Entity::class.java),
            "empfehlungen/artikeldetailseite/1001?kategoriePfad=1&recoSessionId=s" to RecommendationSearchResultEntity::class.java,
            "empfehlungen/zuletztangesehenundmehr?recoSessionId=s" to RecommendationSearchResultEntity::class.java,
            "empfehlungen/kundeninteressenstartseite?recoSessionId=s" to RecommendationInspirationPageResultEntity::class.java,
            "next-graph/?artikelProSeite=5&werkId=501" to NextGraphRootEntity::class.java,
            "next-suche/?q=fluss" to NextSearchRootEntity::class.java,
            "serien/1001?max=10&page=1" to SeriesArticlesResponseEntity::class.java,
            "navigation/kategorie/1" to ProductLineCategoryListEntity::class.java,
            "navigation-v2/tp-artikelliste/bestseller-buch?page=0&size=2" to ProductLineContentResultEntity::class.java,
            "cms/tp-banner.json?componentDir=app_alvilio_de" to listOf(BannerEntity::class.java),
            "cms/tp-bestseller" to listOf(BestsellerEntity::class.java),
            "filialen/?breitengrad=52.5&laengengrad=13.4&anzahlAufSeite=3&filter=mandant" to NearStoresEntity::class.java,
            "filialen/region?filter=mandant" to RegionList::class.java,
            "filialen/region/2?filter=mandant" to RegionsEntity::class.java,
            "filialen/sap/101" to StoreInfoEntity::class.java,
            "bestand/rsi/matnr/1001" to listOf(ArticleStockEntity::class.java),
            "filialartikel/101/9783000010011/scanAndGo" to listOf(ArtikelV4Entity::class.java),
            "buchhaendler-suche/suche?seite=1&elementeProSeite=25&filterName=lena" to BooksellerSearchResultEntity::class.java,
            "buchhaendler/portrait/301" to BooksellerProfileEntity::class.java,
            "kundeninteressen/themen" to listOf(KundenInteressenThemaEntity::class.java),
            "gebrauchtbuch/settings" to UsedBookSettingsEntity::class.java,
            "tracking/" to TrackingEntity::class.java,
            "abo/?matnr=1001&bruttopreis=1200" to AboInformationEntity::class.java,
            "bonusprogramme/1001?preisbindung=true&shopId=1" to ArticleBonusProgramResponseEntity::class.java,
        )
        // Each call fails on its own when the status is not 200 or the parse is null.
        answers.forEach { (path, type) -> call(API + path, type) }
    }

    @Test
    fun customerAnswersReadAsTheAppsEntities() {
        // Every customer call below sends this token, except the self-checkout call and the last
        // tokeninfo call.
        val token = signIn()
        // Posting a position creates a cart, and its warenkorbId builds the URL of the next call,
        // so these two calls must run in this order.
        val cart = call(API + "warenkorb/", AddToCartEntity::class.java, token, "POST",
            """{"positionen":[{"artikelnummer":"1001","menge":1}]}""".toRequestBody(json)) as AddToCartEntity
        call(API + "warenkorb/" + cart.warenkorbId, CartEntity::class.java, token)
        // The self-checkout request is sent without a token.
        call(API + "warenkorb/sco/", SelfCheckoutResult::class.java, method = "POST",
            body = """{"positionen":[{"artikelnummer":"1005","menge":1}]}""".toRequestBody(json))
        // Any::class.java only demands some non-null JSON value, because no entity shape is
        // checked for this answer.
        call(API + "buchhaendler/favorit/301", Any::class.java, token, "PUT", "".toRequestBody(json))
        // An empty JSON body meets OkHttp's rule that a PUT carries a body.
        call(API + "lieblingsfiliale/102", FavoriteStoreEntity::class.java, token, "PUT", "".toRequestBody(json))
        // These reads use the same token after the writes above, but only the parse is checked,
        // not the content.
        mapOf<String, Type>(
            "merkzettel/" to WishlistEntity::class.java,
            "buchhaendler/favorit" to FenleToAnswerEntity::class.java,
            "buchhaendler/meine?seite=1&elementeProSeite=10" to BooksellerSearchResultEntity::class.java,
            "malibu/?anzahlEmpfehlungen=2" to listOf(RecommendedBooksellerEntity::class.java),
            "kundeninteressen/kunde" to KundenInteressenEntity::class.java,
            "sessiontoken/info" to SessionTokenEntity::class.java,
            "bonuskarte/karte" to BonusCardEntity::class.java,
            "club/" to KultClubStatusEntity::class.java,
            "lieblingsfiliale/" to FavoriteStoreEntity::class.java,
        ).forEach { (path, type) -> call(API + path, type, token) }
        // A valid token must yield an answer that reads as OAuthTokenInfoEntity.
        call("$HOST/oauth/tokeninfo", OAuthTokenInfoEntity::class.java, token)
        // An unknown token must give status 400 with a body that reads as
        // TokenInfoErrorBodyEntity.
        call("$HOST/oauth/tokeninfo", TokenInfoErrorBodyEntity::class.java, "at-unbekannt", status = 400)
    }
}
