package standin.backend;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.junit.ClassRule;
import org.junit.Test;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The stand-in over plain HTTPS, at the shop's own host name: search, cart and sign-in rules. */
public class BackendStandInTest {

    @ClassRule
    public static final BackendStandInResource BACKEND = new BackendStandInResource();

    private static final String API = "https://www.bookstore.example/api/";
    private static final MediaType JSON = MediaType.get("application/json");
    private final OkHttpClient http = new OkHttpClient();

    private Object call(String method, String url, RequestBody body, int expectedStatus) throws IOException {
        try (Response response = http.newCall(new Request.Builder().url(url).method(method, body).build()).execute()) {
            assertEquals(url, expectedStatus, response.code());
            return Json.parse(response.body().string());
        }
    }

    private Object get(String url) throws IOException {
        return call("GET", url, null, 200);
    }

    @Test
    public void bootstrapLinksEveryMandantToTheStandIn() throws IOException {
        Map<String, Object> bootstrap = Json.map(get("https://www.bookstore.example/.app-config/bootstrap.json"));
        List<Object> mandants = Json.array(bootstrap.get("mandants"));
        assertFalse(mandants.isEmpty());
        for (Object m : mandants) {
            for (Object link : Json.array(Json.map(m).get("links"))) {
                assertTrue(Json.str(Json.map(link), "href").startsWith("https://www.bookstore.example/"));
            }
        }
    }

    @Test
    public void searchFiltersSortsAndPages() throws IOException {
        Map<String, Object> all = Json.map(get(API + "suche/?suchbegriff=fluss"));
        Map<String, Object> page = Json.map(get(API + "suche/?suchbegriff=fluss&format=Taschenbuch,eBook"
                + "&sortierKriterium=preis-aufsteigend&gewuenschteSeite=1&anzahlArtikelProSeite=1"));
        Map<String, Object> second = Json.map(get(API + "suche/?suchbegriff=fluss&format=Taschenbuch,eBook"
                + "&sortierKriterium=preis-aufsteigend&gewuenschteSeite=2&anzahlArtikelProSeite=1"));

        assertEquals(4L, Json.num(all, "gesamtanzahlArtikel", -1));
        assertEquals(2L, Json.num(page, "gesamtanzahlArtikel", -1));
        assertEquals("1002", matnrOfFirst(page)); // the eBook is the cheaper one
        assertEquals(true, Json.map(page.get("paginierung")).get("naechsteSeiteVerfuegbar"));
        assertEquals("1001", matnrOfFirst(second));
        assertEquals(false, Json.map(second.get("paginierung")).get("naechsteSeiteVerfuegbar"));
    }

    private static String matnrOfFirst(Map<String, Object> result) {
        return Json.str(Json.map(Json.map(Json.array(result.get("artikelliste")).get(0)).get("identifier")), "matnr");
    }

    @Test
    public void cartKeepsPositionsPerCartId() throws IOException {
        Map<String, Object> created = Json.map(call("POST", API + "warenkorb/",
                RequestBody.create("{\"positionen\":[{\"artikelnummer\":\"9783000010059\",\"menge\":1}]}", JSON), 200));
        String cart = Json.str(created, "warenkorbId");
        String position = Json.str(Json.map(Json.array(created.get("positionen")).get(0)), "id");

        call("PUT", API + "warenkorb/" + cart + "/position/" + position, RequestBody.create("{\"menge\":3}", JSON), 200);
        Map<String, Object> changed = Json.map(get(API + "warenkorb/" + cart));
        call("DELETE", API + "warenkorb/" + cart + "/position/" + position, null, 200);
        Map<String, Object> emptied = Json.map(get(API + "warenkorb/" + cart));

        assertEquals(3L, Json.num(changed, "gesamtAnzahl", -1));
        assertEquals(3300L, Json.num(Json.map(changed.get("summe")), "betrag", -1));
        assertEquals(0L, Json.num(emptied, "gesamtAnzahl", -1));
        call("GET", API + "warenkorb/wk-unbekannt", null, 404);
        call("POST", API + "warenkorb/" + cart, RequestBody.create("{\"positionen\":[{\"artikelnummer\":\"0\",\"menge\":1}]}", JSON), 400);
    }

    @Test
    public void signInRefreshesOnlyTheTokensItIssued() throws IOException {
        Map<String, Object> token = Json.map(call("POST", "https://www.bookstore.example/oauth/token", new FormBody.Builder()
                .add("grant_type", "password").add("username", "leser@example.org").add("password", "lesen").build(), 200));
        String refresh = Json.str(token, "refresh_token");

        call("POST", "https://www.bookstore.example/oauth/token", new FormBody.Builder()
                .add("grant_type", "refresh_token").add("refresh_token", refresh).build(), 200);
        Map<String, Object> reused = Json.map(call("POST", "https://www.bookstore.example/oauth/token", new FormBody.Builder()
                .add("grant_type", "refresh_token").add("refresh_token", refresh).build(), 400));
        call("POST", "https://www.bookstore.example/oauth/token", new FormBody.Builder()
                .add("grant_type", "password").add("username", "leser@example.org").add("password", "falsch").build(), 400);
        try (Response wishlist = http.newCall(new Request.Builder().url(API + "merkzettel/")
                .header("Authorization", "Bearer " + Json.str(token, "access_token")).build()).execute()) {
            assertEquals(200, wishlist.code());
        }

        assertEquals("invalid_grant", Json.str(reused, "error"));
    }
}
