// Stand-in for the shop's backend (test and start helper, not part of the app): a small HTTPS
// server answering the REST calls of the app's Retrofit interfaces (eu/alvilio/data/remote,
// eu/alvilio/adp/data) from stubs/backend/data.json. It keeps carts, wishlists, favourites,
// interests, reviews and sign-in tokens in memory while it runs.
package standin.backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static standin.backend.Json.array;
import static standin.backend.Json.dbl;
import static standin.backend.Json.list;
import static standin.backend.Json.map;
import static standin.backend.Json.num;
import static standin.backend.Json.obj;
import static standin.backend.Json.str;

public final class BackendStandIn {

    /** Where the data file, key store and port are looked for unless given. */
    public static final String DATA_PROPERTY = "standin.data";
    public static final String KEYSTORE_PROPERTY = "standin.keystore";
    public static final String PASSWORD_PROPERTY = "standin.password";
    public static final String PORT_PROPERTY = "standin.port";
    /** The loopback address it listens on; each test JVM gets its own (see pom.xml), the hosts file of that JVM names it. */
    public static final String ADDRESS_PROPERTY = "standin.address";

    private static final long ACCESS_TOKEN_SECONDS = 3600;
    /** The reason the app's cart repository reads from an unknown cart's error answer. */
    private static final String CART_NOT_FOUND = "WARENKORB_NICHT_GEFUNDEN";
    private static BackendStandIn running;

    private final Map<String, Object> data;
    private final Catalogue catalogue;
    private final String base;
    private HttpsServer server;

    // state kept while the stand-in runs
    private final Map<String, Long[]> accessTokens = new ConcurrentHashMap<>(); // token -> {userId, expiresAtMillis}
    private final Map<String, Long> refreshTokens = new ConcurrentHashMap<>();
    private final Map<String, Long> codes = new ConcurrentHashMap<>();
    private final Map<String, Cart> carts = new ConcurrentHashMap<>();
    private final Map<Long, String> userCarts = new ConcurrentHashMap<>();
    private final Map<Long, Set<String>> wishlists = new ConcurrentHashMap<>();
    private final Map<Long, Set<Long>> favouriteBooksellers = new ConcurrentHashMap<>();
    private final Map<Long, Long> favouriteStores = new ConcurrentHashMap<>();
    private final Map<Long, List<Long>> userThemes = new ConcurrentHashMap<>();
    private final Map<Long, List<Long>> userProductLines = new ConcurrentHashMap<>();
    private final Set<Long> deletionRequests = Collections.synchronizedSet(new LinkedHashSet<>());
    private final List<Map<String, Object>> reviews = Collections.synchronizedList(new ArrayList<>());
    private final Set<Long> reportedReviews = Collections.synchronizedSet(new LinkedHashSet<>());
    private final List<String> viewed = Collections.synchronizedList(new ArrayList<>());
    private final AtomicLong ids = new AtomicLong(10_000);

    private static final class Cart {
        final String id;
        final boolean selfCheckout;
        final Map<String, Map<String, Object>> positions = Collections.synchronizedMap(new LinkedHashMap<>());

        Cart(String id, boolean selfCheckout) {
            this.id = id;
            this.selfCheckout = selfCheckout;
        }
    }

    private BackendStandIn(Map<String, Object> data) {
        this.data = data;
        this.base = str(data, "base");
        this.catalogue = new Catalogue(data, base);
        for (Object r : array(data.get("reviews"))) {
            reviews.add(new LinkedHashMap<>(map(r)));
        }
        catalogue.reviews = reviews;
        for (Object u : array(data.get("users"))) { // the interests a sign-in user already gave
            if (map(u).get("themen") != null) userThemes.put(num(map(u), "userId", 0), new ArrayList<>(array(map(u).get("themen")).stream().map(o -> ((Number) o).longValue()).collect(Collectors.toList())));
        }
        for (Object c : array(data.get("carts"))) { // carts already holding positions, as a cart link of the shop names them
            Cart cart = new Cart(str(map(c), "warenkorbId"), false);
            carts.put(cart.id, cart);
            addPositions(cart, Json.write(c));
        }
    }

    // ---- start and stop ----

    /** Starts a stand-in from the given data file, serving HTTPS on address:port with the key in the PKCS12 key store. */
    public static BackendStandIn start(Path dataFile, Path keyStore, char[] password, String address, int port) throws Exception {
        BackendStandIn standIn = new BackendStandIn(map(Json.parse(Files.readString(dataFile))));
        KeyStore ks = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(keyStore)) {
            ks.load(in, password);
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(ks, password);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress(address, port), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        server.createContext("/", standIn::handle);
        server.setExecutor(Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        standIn.server = server;
        return standIn;
    }

    /** Starts the stand-in once per JVM from the standin.* system properties (defaults: the project's files, 127.0.0.1, port 443). */
    public static synchronized BackendStandIn startOnce() throws Exception {
        if (running == null) {
            Path dataFile = Paths.get(System.getProperty(DATA_PROPERTY, "stubs/backend/data.json"));
            try {
                running = start(dataFile, Paths.get(System.getProperty(KEYSTORE_PROPERTY, "target/standin/standin.p12")),
                        System.getProperty(PASSWORD_PROPERTY, "standin").toCharArray(), System.getProperty(ADDRESS_PROPERTY, "127.0.0.1"),
                        Integer.getInteger(PORT_PROPERTY, 443));
            } catch (BindException e) {
                // the port is taken: use the stand-in already answering there (another test JVM, or the README's start)
                // (a plain connect: a TLS probe here would use whichever provider the test host has installed)
                try (java.net.Socket probe = new java.net.Socket(System.getProperty(ADDRESS_PROPERTY, "127.0.0.1"), Integer.getInteger(PORT_PROPERTY, 443))) {
                    running = new BackendStandIn(map(Json.parse(Files.readString(dataFile))));
                }
            }
        }
        return running;
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    /** The address the app's bootstrap is read from. */
    public String bootstrapUrl() {
        return base + "/.app-config/bootstrap.json";
    }

    public static void main(String[] args) throws Exception {
        BackendStandIn standIn = startOnce();
        System.out.println("Backend stand-in serving " + standIn.bootstrapUrl() + " on " + System.getProperty(ADDRESS_PROPERTY, "127.0.0.1")
                + ":" + Integer.getInteger(PORT_PROPERTY, 443) + " (Ctrl+C stops it)");
        Thread.currentThread().join();
    }

    // ---- HTTP plumbing ----

    private static final class Req {
        String method;
        String path;
        List<String> seg;
        Map<String, List<String>> query;
        String body;
        Long userId;
        boolean badToken;

        String q(String key) {
            List<String> v = query.get(key);
            return v == null || v.isEmpty() ? null : v.get(0);
        }

        int qi(String key, int fallback) {
            try {
                return q(key) == null ? fallback : Integer.parseInt(q(key));
            } catch (NumberFormatException e) {
                return fallback;
            }
        }

        Map<String, String> form() {
            Map<String, String> out = new LinkedHashMap<>();
            for (Map.Entry<String, List<String>> e : parseQuery(body).entrySet()) out.put(e.getKey(), e.getValue().get(0));
            return out;
        }
    }

    private static final class Reply {
        final int status;
        final String type;
        final byte[] body;

        Reply(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static Reply json(Object value) {
        return status(200, value);
    }

    private static Reply status(int code, Object value) {
        return new Reply(code, "application/json; charset=utf-8", Json.write(value).getBytes(StandardCharsets.UTF_8));
    }

    /** A 200 without a body, for the calls the app reads as Unit or Completable. */
    private static Reply empty() {
        return new Reply(200, "application/json; charset=utf-8", new byte[0]);
    }

    private static Reply error(int code, String reason) {
        return status(code, obj("grund", reason, "error", reason));
    }

    private static Map<String, List<String>> parseQuery(String raw) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        if (raw == null || raw.isEmpty()) return out;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = decode(eq < 0 ? pair : pair.substring(0, eq));
            String v = eq < 0 ? "" : decode(pair.substring(eq + 1));
            out.computeIfAbsent(k, x -> new ArrayList<>()).add(v);
        }
        return out;
    }

    private static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            Req req = new Req();
            req.method = ex.getRequestMethod();
            req.path = ex.getRequestURI().getRawPath();
            req.query = parseQuery(ex.getRequestURI().getRawQuery());
            try (InputStream in = ex.getRequestBody()) {
                req.body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            String auth = ex.getRequestHeaders().getFirst("Authorization");
            if (auth != null && auth.startsWith("Bearer ")) {
                req.userId = userOf(auth.substring("Bearer ".length()).trim());
                req.badToken = req.userId == null;
            }
            reply = route(req);
        } catch (RuntimeException e) {
            reply = error(400, "Anfrage nicht verstanden: " + e.getMessage());
        }
        ex.getResponseHeaders().set("Content-Type", reply.type);
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        ex.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(reply.body);
        }
    }

    private Long userOf(String accessToken) {
        Long[] entry = accessTokens.get(accessToken);
        if (entry == null || entry[1] < System.currentTimeMillis()) return null;
        return entry[0];
    }

    /** Splits the path after the prefix into segments and hands it to the service behind the prefix. */
    private Reply route(Req req) {
        String p = req.path;
        if (p.endsWith("/.app-config/bootstrap.json")) return bootstrap();
        if (p.startsWith("/oauth/")) return oauth(req, p.substring("/oauth/".length()));
        if (p.startsWith("/img/")) return image(p);
        if (p.startsWith("/web/")) return webPage(req, p);
        if (!p.startsWith("/api/")) return error(404, "unbekannt: " + p);
        String rest = p.substring("/api/".length());
        int slash = rest.indexOf('/');
        String service = slash < 0 ? rest : rest.substring(0, slash);
        String tail = slash < 0 ? "" : rest.substring(slash + 1);
        req.seg = new ArrayList<>();
        for (String s : tail.split("/")) {
            if (!s.isEmpty()) req.seg.add(decode(s));
        }
        if (req.badToken) return status(401, obj("error", "invalid_token", "error_description", "Zugangstoken unbekannt oder abgelaufen"));
        switch (service) {
            case "suche": return search(req);
            case "expertensuche": return expertSearch(req);
            case "vorschlaege": return suggestions(req);
            case "artikel": return articles(req);
            case "empfehlungen": return recommendations(req);
            case "next-graph": return nextGraph(req);
            case "next-suche": return nextSearch(req);
            case "serien": return series(req);
            case "navigation": return navigation(req);
            case "navigation-v2": return cmsList(req);
            case "cms": return cms(req);
            case "warenkorb": return cart(req);
            case "merkzettel": return wishlist(req);
            case "filialen": return stores(req);
            case "lieblingsfiliale": return favouriteStore(req);
            case "bestand": return stock(req);
            case "filialartikel": return storeArticle(req);
            case "filialabholung": return storePickup(req);
            case "bestelleinstieg": return orderEntry(req);
            case "buchhaendler": return booksellers(req);
            case "buchhaendler-suche": return booksellerSearch(req);
            case "malibu": return booksellerTips(req);
            case "bewertungen": return reviews(req);
            case "bewertung-verfassen": return writeReview(req);
            case "kundeninteressen": return interests(req);
            case "gebrauchtbuch": return usedBook(req);
            case "tracking": return json(obj("userTrackingId", "trk-" + (req.userId != null ? req.userId : UUID.randomUUID())));
            case "prudsys": return tracking(req);
            case "sessiontoken": return sessionToken(req);
            case "bonuskarte": return bonusCard(req);
            case "club": return club(req);
            case "kunde": return customer(req);
            case "abo": return subscription(req);
            case "bonusprogramme": return bonusPrograms(req);
            case "themenwelten": return themeWorld(req);
            default: return error(404, "unbekannter Dienst: " + service);
        }
    }

    private static Reply needUser(Req req) {
        return req.userId == null ? status(401, obj("error", "unauthorized", "error_description", "Anmeldung nötig")) : null;
    }

    private String seg(Req req, int i) {
        return req.seg.size() > i ? req.seg.get(i) : null;
    }

    // ---- bootstrap and sign-in ----

    private Reply bootstrap() {
        List<Object> links = new ArrayList<>();
        for (Map.Entry<String, Object> e : map(data.get("bootstrapLinks")).entrySet()) {
            links.add(obj("href", base + e.getValue(), "rel", e.getKey()));
        }
        List<Object> mandants = new ArrayList<>();
        for (Object m : array(data.get("mandants"))) {
            Map<String, Object> mandant = map(m);
            List<Object> mLinks = new ArrayList<>();
            for (Map.Entry<String, Object> e : map(data.get("mandantLinks")).entrySet()) {
                mLinks.add(obj("href", base + e.getValue(), "rel", e.getKey()));
            }
            for (Object page : array(data.get("webPages"))) {
                // the base addresses the app appends an id to end with a slash
                mLinks.add(obj("href", base + "/web/" + page + (page.toString().endsWith("BaseURL") ? "/" : ""), "rel", page));
            }
            mandants.add(obj("links", mLinks, "mandantId", mandant.get("mandantId"), "domain", mandant.get("domain"),
                    "text", mandant.get("text"), "country", mandant.get("country"), "webCookieHost", "www." + mandant.get("domain")));
        }
        List<Object> categories = new ArrayList<>();
        for (Object c : array(data.get("categories"))) {
            Map<String, Object> cat = map(c);
            String shop = str(map(map(data.get("shops")).get(str(cat, "katToolId"))), "name");
            categories.add(obj("linkedShopIds", list(num(cat, "katToolId", 0)), "filterBlacklist", list(),
                    "shopType", shop, "layout", "layout_" + ("buch".equals(shop) ? "books" : "hoerbuch".equals(shop) ? "audio" : "general")));
        }
        return json(obj("links", links, "mandants", mandants, "settings", obj(
                "disabledMandants", list(),
                "categoryMapping", obj("defaultCategoryInfo", obj("filterBlacklist", list(), "layout", "general"), "categories", categories),
                "sortOptions", new ArrayList<>(catalogue.sortOptions),
                "giftCardValidationRegex", "^[0-9]{16}$")));
    }

    private Map<String, Object> user(String username, String password) {
        for (Object u : array(data.get("users"))) {
            Map<String, Object> user = map(u);
            if (str(user, "username").equalsIgnoreCase(username) && str(user, "password").equals(password)) return user;
        }
        return null;
    }

    private Map<String, Object> userById(long id) {
        for (Object u : array(data.get("users"))) {
            if (num(map(u), "userId", -1) == id) return map(u);
        }
        return null;
    }

    private Reply issueTokens(long userId, String deviceId, String scope) {
        String access = "at-" + UUID.randomUUID();
        String refresh = "rt-" + UUID.randomUUID();
        accessTokens.put(access, new Long[]{userId, System.currentTimeMillis() + ACCESS_TOKEN_SECONDS * 1000});
        refreshTokens.put(refresh, userId);
        return json(obj("access_token", access, "token_type", "bearer", "refresh_token", refresh, "expires_in", ACCESS_TOKEN_SECONDS,
                "scope", scope == null || scope.isEmpty() ? "shop" : scope, "x_buchde.user_id", userId, "x_buchde.device_id", deviceId));
    }

    private static Reply oauthError(int code, String error, String description) {
        return status(code, obj("error", error, "error_description", description));
    }

    private Reply oauth(Req req, String what) {
        switch (what) {
            case "token": {
                Map<String, String> f = req.form();
                String grant = f.getOrDefault("grant_type", "");
                switch (grant) {
                    case "password": {
                        Map<String, Object> user = user(f.getOrDefault("username", ""), f.getOrDefault("password", ""));
                        if (user == null) return oauthError(400, "invalid_grant", "Benutzername oder Passwort falsch");
                        return issueTokens(num(user, "userId", 0), f.get("x_buchde.device_id"), f.get("scope"));
                    }
                    case "authorization_code": {
                        Long userId = codes.remove(f.getOrDefault("code", ""));
                        if (userId == null) return oauthError(400, "invalid_grant", "Code unbekannt oder schon benutzt");
                        return issueTokens(userId, f.get("x_buchde.device_id"), f.get("scope"));
                    }
                    case "refresh_token": {
                        Long userId = refreshTokens.remove(f.getOrDefault("refresh_token", ""));
                        if (userId == null) return oauthError(400, "invalid_grant", "Refresh-Token nicht von diesem Dienst ausgegeben");
                        return issueTokens(userId, f.get("x_buchde.device_id"), f.get("scope"));
                    }
                    default:
                        return oauthError(400, "unsupported_grant_type", grant);
                }
            }
            case "revoke": {
                String token = req.form().getOrDefault("token", "");
                if (refreshTokens.remove(token) == null && accessTokens.remove(token) == null) {
                    return oauthError(400, "invalid_token", "Token unbekannt");
                }
                return new Reply(200, "text/plain; charset=utf-8", "revoked".getBytes(StandardCharsets.UTF_8));
            }
            case "tokeninfo": {
                if (req.userId == null) return oauthError(400, "invalid_token", "Zugangstoken fehlt, ist unbekannt oder abgelaufen");
                String token = null;
                for (Map.Entry<String, Long[]> e : accessTokens.entrySet()) {
                    if (e.getValue()[0].equals(req.userId)) token = e.getKey();
                }
                long left = token == null ? 0 : (accessTokens.get(token)[1] - System.currentTimeMillis()) / 1000;
                return json(obj("audience", "alvilio-app", "x_buchde.user_id", req.userId.toString(), "expires_in", left, "scope", "shop"));
            }
            case "authorize": {
                // the web login page's form: a code the app trades in at the token address
                Map<String, String> f = req.form();
                Map<String, Object> user = user(f.getOrDefault("username", ""), f.getOrDefault("password", ""));
                if (user == null) return oauthError(400, "access_denied", "Benutzername oder Passwort falsch");
                String code = "code-" + UUID.randomUUID();
                codes.put(code, num(user, "userId", 0));
                return json(obj("code", code));
            }
            default:
                return error(404, "unbekannt: /oauth/" + what);
        }
    }

    private Reply sessionToken(Req req) {
        Reply denied = needUser(req);
        if (denied != null) return denied;
        return json(obj("name", "shopsession", "attribute", list(obj("key", "kundennummer", "value", req.userId.toString()),
                obj("key", "session", "value", "s-" + UUID.nameUUIDFromBytes(req.userId.toString().getBytes(StandardCharsets.UTF_8))))));
    }

    // ---- search, articles, recommendations ----

    private static final Set<String> NOT_FILTERS = Set.of("suchbegriff", "sortierKriterium", "favoritenFiliale", "gewuenschteSeite",
            "artikelServiceAufrufen", "anzahlArtikelProSeite", "sessionId", "page", "size");

    private static Map<String, List<String>> filters(Map<String, List<String>> query) {
        Map<String, List<String>> out = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> e : query.entrySet()) {
            if (!NOT_FILTERS.contains(e.getKey())) out.put(e.getKey(), e.getValue());
        }
        return out;
    }

    private Reply search(Req req) {
        String sort = req.q("sortierKriterium");
        int page = req.qi("gewuenschteSeite", 1);
        int perPage = req.qi("anzahlArtikelProSeite", 30);
        String first = seg(req, 0);
        String store = req.q("favoritenFiliale");
        if (first == null) {
            String term = req.q("suchbegriff");
            if (term == null) return error(400, "suchbegriff fehlt");
            return json(catalogue.searchResult(Catalogue.matchesText(term), filters(req.query), sort, page, perPage, term, store));
        }
        if (first.equals("mehr-von")) return json(list("autor", "reihe", "verlag"));
        if (first.startsWith("mehr-von-")) {
            String field = first.substring("mehr-von-".length());
            String term = req.q("suchbegriff");
            if (term == null) return error(400, "suchbegriff fehlt");
            Predicate<Map<String, Object>> where;
            switch (field) {
                case "autor":
                    where = a -> Catalogue.authorNames(a).stream().anyMatch(n -> n.equalsIgnoreCase(term));
                    break;
                case "reihe":
                    where = a -> term.equalsIgnoreCase(Catalogue.seriesName(a));
                    break;
                case "verlag":
                    where = a -> term.equalsIgnoreCase(str(a, "verlag"));
                    break;
                default:
                    return error(404, "kein Feld " + field);
            }
            return json(catalogue.searchResult(where, filters(req.query), sort, page, perPage, term, store));
        }
        if (first.equals("kompetenzbaustein") && seg(req, 1) != null && seg(req, 1).startsWith("kompetenzbaustein-")) {
            String id = seg(req, 1).substring("kompetenzbaustein-".length());
            long category;
            try {
                category = Long.parseLong(id);
            } catch (NumberFormatException e) {
                return error(404, "kein Kompetenzbaustein " + id);
            }
            if (catalogue.categoryName(category) == null) return error(404, "kein Kompetenzbaustein " + id);
            return json(catalogue.searchResult(a -> Catalogue.categories(a).contains(category), filters(req.query), sort, page, perPage,
                    catalogue.categoryName(category), store));
        }
        return error(404, "unbekannte Suche");
    }

    private Reply expertSearch(Req req) {
        Map<String, Object> body = map(Json.parse(req.body));
        Map<String, Object> config = map(body.get("konfiguration"));
        Map<String, Object> paging = map(config.get("paginierung"));
        Map<String, List<String>> filters = new LinkedHashMap<>();
        for (Map.Entry<String, Object> e : map(config.get("filter")).entrySet()) {
            filters.put(e.getKey(), array(e.getValue()).stream().map(String::valueOf).collect(Collectors.toList()));
        }
        Map<String, Object> options = map(body.get("suchoptionen"));
        Predicate<Map<String, Object>> where = a -> true;
        String store = null;
        String title = null;
        for (Map.Entry<String, Object> o : options.entrySet()) {
            String value = String.valueOf(o.getValue()).toLowerCase(Locale.ROOT);
            switch (o.getKey()) {
                case "favoritenFiliale": store = value; break;
                case "kategorien":
                    title = catalogue.categoryName((long) Catalogue.parseDouble(value));
                    where = where.and(a -> Catalogue.categories(a).stream().anyMatch(c -> c.toString().equals(value)));
                    break;
                case "titel": where = where.and(a -> str(a, "titel").toLowerCase(Locale.ROOT).contains(value)); break;
                case "autor": where = where.and(a -> String.join(" ", Catalogue.authorNames(a)).toLowerCase(Locale.ROOT).contains(value)); break;
                case "verlag": where = where.and(a -> String.valueOf(str(a, "verlag")).toLowerCase(Locale.ROOT).contains(value)); break;
                case "ean": case "isbn": where = where.and(a -> value.equals(str(a, "ean"))); break;
                default: where = where.and(Catalogue.matchesText(value));
            }
        }
        return json(catalogue.searchResult(where, filters, str(map(config.get("sortierung")), "sortierKriterium"),
                (int) num(paging, "gewuenschteSeite", 1), (int) num(paging, "anzahlArtikelProSeite", 30), title, store));
    }

    private Reply suggestions(Req req) {
        String term = req.q("suchbegriff");
        if (term == null || term.isBlank()) return json(list());
        List<Map<String, Object>> hits = catalogue.select(Catalogue.matchesText(term), null);
        List<Object> queries = new ArrayList<>();
        Set<String> seen = new LinkedHashSet<>();
        for (Map<String, Object> a : hits) {
            if (seen.add(str(a, "titel"))) queries.add(obj("label", str(a, "titel"), "params", obj("suchbegriff", str(a, "titel"))));
        }
        List<Object> fieldQueries = new ArrayList<>();
        for (Map<String, Object> a : hits) {
            for (String author : Catalogue.authorNames(a)) {
                if (seen.add("autor:" + author)) {
                    fieldQueries.add(obj("label", author, "params", obj("autor", author), "filter-label", "Autor"));
                }
            }
        }
        List<Object> products = new ArrayList<>();
        for (Map<String, Object> a : hits.subList(0, Math.min(3, hits.size()))) {
            products.add(obj("label", str(a, "titel"), "type", str(a, "format"), "matnr", str(a, "matnr"),
                    "shop", map(catalogue.listArticle(a).get("shop"))));
        }
        return json(list(obj("label", term, "queries", queries, "field-queries", fieldQueries, "products", products)));
    }

    private Reply articles(Req req) {
        String ids = seg(req, 0);
        if (ids == null) return error(400, "keine Artikelnummer");
        List<Object> out = new ArrayList<>();
        for (String id : ids.split(",")) {
            Map<String, Object> a = catalogue.find(id.trim());
            if (a != null) out.add(catalogue.article(a, null, false, true));
        }
        return json(out);
    }

    private List<Map<String, Object>> bestsellers() {
        return catalogue.select(a -> true, null);
    }

    private Reply recommendations(Req req) {
        String kind = seg(req, 0);
        if ("artikeldetailseite".equals(kind)) {
            Map<String, Object> a = seg(req, 1) == null ? null : catalogue.find(seg(req, 1));
            if (a == null) return error(404, "Artikel unbekannt");
            long werk = num(a, "werkId", 0);
            List<Long> cats = Catalogue.categories(a);
            long leading = cats.isEmpty() ? -1 : cats.get(cats.size() - 1);
            List<String> authors = Catalogue.authorNames(a);
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : catalogue.select(o -> num(o, "werkId", 0) != werk
                    && (Catalogue.categories(o).contains(leading) || Catalogue.authorNames(o).stream().anyMatch(authors::contains)), null)) {
                out.add(catalogue.recommendation(o, "adp"));
            }
            return json(obj("empfehlungen", out));
        }
        if ("kundeninteressenstartseite".equals(kind)) {
            List<Long> themes = req.userId == null ? List.of() : userThemes.getOrDefault(req.userId, List.of());
            List<Object> interests = new ArrayList<>();
            for (Object t : array(data.get("themes"))) {
                Map<String, Object> theme = map(t);
                if (!themes.contains(num(theme, "id", -1))) continue;
                List<Long> cats = array(theme.get("kategorien")).stream().map(c -> ((Number) c).longValue()).collect(Collectors.toList());
                List<Object> recos = catalogue.select(a -> Catalogue.categories(a).stream().anyMatch(cats::contains), null).stream()
                        .map(a -> catalogue.recommendation(a, "interesse")).collect(Collectors.toList());
                interests.add(obj("empfehlungen", recos, "name", str(theme, "name"), "fallback", false));
            }
            if (interests.isEmpty()) {
                interests.add(obj("empfehlungen", bestsellers().stream().limit(8).map(a -> catalogue.recommendation(a, "bestseller"))
                        .collect(Collectors.toList()), "name", "Bestseller", "fallback", true));
            }
            return json(obj("interessen", interests));
        }
        if ("zuletztangesehenundmehr".equals(kind)) {
            List<Object> out = new ArrayList<>();
            Set<String> added = new LinkedHashSet<>();
            List<String> seen;
            synchronized (viewed) {
                seen = new ArrayList<>(viewed);
            }
            Collections.reverse(seen);
            for (String m : seen) {
                Map<String, Object> a = catalogue.find(m);
                if (a != null && added.add(m)) out.add(catalogue.recommendation(a, "zuletztangesehen"));
            }
            for (Map<String, Object> a : bestsellers()) {
                if (added.add(str(a, "matnr")) && out.size() < 10) out.add(catalogue.recommendation(a, "bestseller"));
            }
            return json(obj("empfehlungen", out));
        }
        return error(404, "unbekannte Empfehlung");
    }

    private Reply nextGraph(Req req) {
        long werk = Long.parseLong(req.q("werkId") == null ? "-1" : req.q("werkId"));
        Map<String, Object> a = catalogue.all().stream().filter(o -> num(o, "werkId", -2) == werk).findFirst().orElse(null);
        if (a == null) return error(404, "Werk unbekannt");
        List<Long> cats = Catalogue.categories(a);
        long leading = cats.get(cats.size() - 1);
        List<Object> related = new ArrayList<>();
        Set<Long> works = new LinkedHashSet<>();
        // the work itself is listed too (the app centres it), with the works related to it
        for (Map<String, Object> o : catalogue.select(o -> num(o, "werkId", 0) == werk || Catalogue.categories(o).contains(leading), null)) {
            if (works.add(num(o, "werkId", 0)) && related.size() <= req.qi("artikelProSeite", 20)) {
                related.add(obj("werkId", num(o, "werkId", 0), "fuehrendeArtikelMatNr", str(o, "matnr"), "titel", str(o, "titel"),
                        "coverBild", obj("urlTemplateFixedScaling", catalogue.coverUrl(o), "platzhalter", false, "typ", "COVER")));
            }
        }
        List<Object> children = new ArrayList<>();
        works.remove(werk);
        for (Long w : works) children.add(obj("parent", w, "children", list()));
        return json(obj("parent", werk, "children", children, "articleList", related));
    }

    private Reply nextSearch(Req req) {
        String term = req.q("q");
        List<Object> payload = new ArrayList<>();
        Set<Long> works = new LinkedHashSet<>();
        for (Map<String, Object> a : catalogue.select(Catalogue.matchesText(term), null)) {
            if (works.add(num(a, "werkId", 0))) {
                payload.add(obj("werkId", num(a, "werkId", 0), "titel", str(a, "titel"),
                        "autor", String.join(", ", Catalogue.authorNames(a)), "coverbild", catalogue.coverUrl(a)));
            }
        }
        return json(obj("message", obj("code", "OK", "message", payload.size() + " Treffer", "timestamp", java.time.Instant.now().toString()),
                "payload", payload));
    }

    private Reply series(Req req) {
        // an article of the series, or the series by its name (the shop's series links name it)
        Map<String, Object> a = seg(req, 0) == null ? null : catalogue.find(seg(req, 0)) != null ? catalogue.find(seg(req, 0))
                : catalogue.all().stream().filter(o -> seg(req, 0).equalsIgnoreCase(Catalogue.seriesName(o))).findFirst().orElse(null);
        if (a == null) return error(404, "Artikel unbekannt");
        String name = Catalogue.seriesName(a);
        List<Map<String, Object>> all = name == null ? List.of() : catalogue.all().stream()
                .filter(o -> name.equals(Catalogue.seriesName(o)) && num(o, "shopId", 0) == num(a, "shopId", 1))
                .sorted((x, y) -> Long.compare(num(map(x.get("serie")), "nummer", 0), num(map(y.get("serie")), "nummer", 0)))
                .collect(Collectors.toList());
        int max = req.qi("max", 100);
        int page = req.qi("page", 1);
        List<Object> items = Catalogue.page(all, page, max, 1).stream().map(o -> catalogue.article(o, null, false, false))
                .collect(Collectors.toList());
        return json(obj("sliderArtikelList", items, "page", page, "totalPages", (all.size() + max - 1) / Math.max(1, max)));
    }

    private Reply themeWorld(Req req) {
        Map<String, Object> a = "teaser".equals(seg(req, 0)) && seg(req, 1) != null ? catalogue.find(seg(req, 1)) : null;
        if (a == null) return error(404, "Artikel unbekannt");
        List<String> wanted = req.query.getOrDefault("themenwelten", List.of());
        for (Object t : array(a.get("themen"))) {
            String id = "themenwelt-" + Json.write(t);
            if (!wanted.isEmpty() && !wanted.contains(id)) continue;
            for (Object th : array(data.get("themes"))) {
                if (num(map(th), "id", -1) == ((Number) t).longValue()) {
                    return json(obj("ueberschrift", str(map(th), "name"), "bildPhone", base + "/img/themenwelt/" + Json.write(t) + ".png",
                            "bildTablet", base + "/img/themenwelt/" + Json.write(t) + ".png", "link", base + "/web/themenwelt/" + Json.write(t),
                            "linktext", "Mehr entdecken"));
                }
            }
        }
        return json(obj());
    }

    // ---- product range and CMS ----

    private Reply navigation(Req req) {
        if ("toplevel".equals(seg(req, 0))) {
            List<Object> children = new ArrayList<>();
            for (Object c : array(data.get("categories"))) {
                children.add(obj("katToolId", num(map(c), "katToolId", 0), "name", str(map(c), "name")));
            }
            return json(obj("directChildren", children));
        }
        if ("kategorie".equals(seg(req, 0)) && seg(req, 1) != null) {
            Map<String, Object> node = findCategory(array(data.get("categories")), Long.parseLong(seg(req, 1)));
            if (node == null) return error(404, "Kategorie unbekannt");
            List<Object> children = new ArrayList<>();
            for (Object c : array(node.get("children"))) {
                children.add(obj("katToolId", num(map(c), "katToolId", 0), "name", str(map(c), "name")));
            }
            return json(obj("kategorieList", children, "aktuellesLinkList",
                    list(obj("name", "Alles in " + str(node, "name"), "url", base + "/web/kategorie/" + str(node, "katToolId")))));
        }
        return error(404, "unbekannt");
    }

    private static Map<String, Object> findCategory(List<Object> nodes, long id) {
        for (Object n : nodes) {
            Map<String, Object> node = map(n);
            if (num(node, "katToolId", -1) == id) return node;
            Map<String, Object> inner = findCategory(array(node.get("children")), id);
            if (inner != null) return inner;
        }
        return null;
    }

    private Reply cms(Req req) {
        String what = seg(req, 0);
        Map<String, Object> cms = map(data.get("cms"));
        if ("tp-banner.json".equals(what)) {
            String dir = req.q("componentDir");
            List<Object> tabs = new ArrayList<>();
            for (Object b : array(cms.get("banner"))) {
                Map<String, Object> banner = map(b);
                String img = base + "/img/cms/" + (dir == null ? "app" : dir) + "/" + str(banner, "bild") + ".png";
                tabs.add(obj("ueberschrift", banner.get("ueberschrift"), "linkziel", base + str(banner, "linkziel"), "mobilBild", img,
                        "tabletBild", img, "alternativText", banner.get("alternativText"), "bedingungen", banner.get("bedingungen"),
                        "label", banner.get("label"), "trackingId", banner.get("trackingId")));
            }
            return json(list(obj("tabs", obj("item", tabs))));
        }
        if ("tp-bestseller".equals(what)) {
            List<Object> out = new ArrayList<>();
            for (Object l : array(cms.get("lists"))) {
                out.add(obj("titel", str(map(l), "titel"), "componentId", str(map(l), "componentId")));
            }
            return json(out);
        }
        return error(404, "unbekannt");
    }

    private Reply cmsList(Req req) {
        if (!"tp-artikelliste".equals(seg(req, 0)) || seg(req, 1) == null) return error(404, "unbekannt");
        Map<String, Object> def = null;
        for (Object l : array(map(data.get("cms")).get("lists"))) {
            if (seg(req, 1).equals(str(map(l), "componentId"))) def = map(l);
        }
        // a category's id names the list of all its articles (the product range links it as "Alles in ...")
        long category = seg(req, 1).matches("\\d+") ? Long.parseLong(seg(req, 1)) : -1;
        if (def == null && catalogue.categoryName(category) != null) def = obj("titel", catalogue.categoryName(category), "kategorie", category);
        if (def == null) return error(404, "Liste unbekannt");
        Map<String, Object> list = def;
        Predicate<Map<String, Object>> where = a -> (!list.containsKey("shopId") || num(a, "shopId", 0) == num(list, "shopId", -1))
                && (!Json.bool(list, "neu") || Json.bool(a, "neu"))
                && (!list.containsKey("kategorie") || Catalogue.categories(a).contains(category));
        Map<String, List<String>> filters = filters(req.query);
        List<Map<String, Object>> unfiltered = catalogue.select(where, req.q("sortierKriterium"));
        List<Map<String, Object>> hits = unfiltered.stream().filter(catalogue.matchesFilters(filters)).collect(Collectors.toList());
        int page = req.qi("page", 0);
        int size = Math.max(1, req.qi("size", 30));
        int pages = (hits.size() + size - 1) / size;
        boolean more = page + 1 < pages;
        return json(obj("artikelList", catalogue.listArticles(Catalogue.page(hits, page, size, 0)),
                "pageInfo", obj("totalElements", hits.size(), "totalPages", pages, "hasNextPage", more, "nextPage", more ? page + 1 : null),
                "asn", catalogue.afterSearchNavigation(unfiltered, filters, null), "sortieroptionen", catalogue.sortOptions(req.q("sortierKriterium")),
                "titel", str(list, "titel"), "sternchentext", Catalogue.priceNote(hits)));
    }

    // ---- cart, self-checkout, wishlist ----

    private Cart newCart(boolean selfCheckout) {
        Cart cart = new Cart((selfCheckout ? "sco-" : "wk-") + ids.incrementAndGet(), selfCheckout);
        carts.put(cart.id, cart);
        return cart;
    }

    /** Adds the body's positions; an article already in the cart gets the quantity sent. Null when an article is unknown. */
    private List<Object> addPositions(Cart cart, String body) {
        List<Object> wanted = array(map(Json.parse(body)).get("positionen"));
        for (Object p : wanted) {
            if (catalogue.find(String.valueOf(str(map(p), "artikelnummer"))) == null) return null;
        }
        List<Object> added = new ArrayList<>();
        for (Object p : wanted) {
            Map<String, Object> pos = map(p);
            String matnr = str(catalogue.find(str(pos, "artikelnummer")), "matnr");
            long count = Math.max(1, num(pos, "menge", 1));
            Map<String, Object> existing = null;
            synchronized (cart.positions) {
                for (Map<String, Object> e : cart.positions.values()) {
                    if (matnr.equals(e.get("matnr"))) existing = e;
                }
                if (existing == null) {
                    existing = new LinkedHashMap<>(obj("id", "pos-" + ids.incrementAndGet(), "matnr", matnr, "menge", 0L,
                            "hinzugefuegtAm", System.currentTimeMillis()));
                    cart.positions.put((String) existing.get("id"), existing);
                }
                existing.put("menge", count); // the app sends the position's new quantity, not an increment
            }
            added.add(obj("id", existing.get("id"), "artikelnummer", matnr, "menge", existing.get("menge")));
        }
        return added;
    }

    private Map<String, Object> cartJson(Cart cart) {
        List<Object> positions = new ArrayList<>();
        long total = 0;
        long count = 0;
        synchronized (cart.positions) {
            for (Map<String, Object> p : cart.positions.values()) {
                Map<String, Object> a = catalogue.find((String) p.get("matnr"));
                long menge = (Long) p.get("menge");
                long sum = menge * num(a, "preis", 0);
                total += sum;
                count += menge;
                positions.add(obj("id", p.get("id"), "menge", menge, "hinzugefuegtAm", p.get("hinzugefuegtAm"),
                        "artikel", catalogue.cartArticle(a), "positionspreis", String.format(Locale.GERMANY, "%.2f €", sum / 100.0),
                        "personalisierteEigenschaften", list()));
            }
        }
        return obj("warenkorbId", cart.id, "positionen", positions, "herausgefiltertePositionen", list(), "gesamtAnzahl", count,
                "summe", obj("betrag", total, "waehrung", "EUR"));
    }

    private Reply cart(Req req) {
        if ("sco".equals(seg(req, 0))) return selfCheckout(req);
        String cartId = seg(req, 0);
        if (cartId == null) {
            // the cart without an id: the signed-in customer's cart, or a new one
            Cart cart;
            if (req.userId != null && userCarts.containsKey(req.userId)) {
                cart = carts.get(userCarts.get(req.userId));
            } else {
                cart = newCart(false);
                if (req.userId != null) userCarts.put(req.userId, cart.id);
            }
            if (req.method.equals("GET")) return json(cartJson(cart));
            if (req.method.equals("POST")) {
                List<Object> added = addPositions(cart, req.body);
                if (added == null) return error(400, "Artikel unbekannt");
                return json(obj("warenkorbId", cart.id, "positionen", added));
            }
            return error(405, req.method);
        }
        Cart cart = carts.get(cartId);
        if (cart == null || cart.selfCheckout) return error(404, CART_NOT_FOUND);
        if (req.seg.size() == 1) {
            if (req.method.equals("GET")) return json(cartJson(cart));
            if (req.method.equals("POST")) {
                List<Object> added = addPositions(cart, req.body);
                if (added == null) return error(400, "Artikel unbekannt");
                return json(obj("warenkorbId", cart.id, "positionen", added));
            }
            return error(405, req.method);
        }
        if (req.seg.size() == 3 && "position".equals(seg(req, 1))) {
            String positionId = seg(req, 2);
            Map<String, Object> position = cart.positions.get(positionId);
            if (position == null) return error(404, "Position unbekannt");
            if (req.method.equals("DELETE")) {
                cart.positions.remove(positionId);
                return empty();
            }
            if (req.method.equals("PUT")) {
                long count = num(map(Json.parse(req.body)), "menge", -1);
                if (count < 0) return error(400, "menge fehlt");
                if (count == 0) cart.positions.remove(positionId);
                else position.put("menge", count);
                return empty();
            }
            return error(405, req.method);
        }
        return error(404, "unbekannt");
    }

    private Reply selfCheckout(Req req) {
        String id = seg(req, 1);
        if (id == null && req.method.equals("POST")) {
            Cart cart = newCart(true);
            List<Object> added = addPositions(cart, req.body);
            if (added == null || added.isEmpty()) {
                carts.remove(cart.id);
                return error(400, "Artikel unbekannt oder keine Positionen");
            }
            return json(obj("warenkorbId", cart.id));
        }
        if (id != null && req.method.equals("GET")) {
            Cart cart = carts.get(id);
            return cart != null && cart.selfCheckout ? json(cartJson(cart)) : error(404, CART_NOT_FOUND);
        }
        return error(404, "unbekannt");
    }

    private Reply wishlist(Req req) {
        Reply denied = needUser(req);
        if (denied != null) return denied;
        Set<String> items = wishlists.computeIfAbsent(req.userId, u -> Collections.synchronizedSet(new LinkedHashSet<>()));
        switch (req.method) {
            case "GET":
                synchronized (items) {
                    return json(obj("artikelnummern", new ArrayList<>(items)));
                }
            case "POST": {
                List<String> matnrs = array(Json.parse(req.body)).stream().map(String::valueOf).collect(Collectors.toList());
                for (String m : matnrs) {
                    if (catalogue.find(m) == null) return error(400, "Artikel unbekannt: " + m);
                }
                items.addAll(matnrs);
                return empty();
            }
            case "DELETE":
                return seg(req, 0) != null && items.remove(seg(req, 0)) ? empty() : error(404, "nicht auf dem Merkzettel");
            default:
                return error(405, req.method);
        }
    }

    // ---- stores and stock ----

    private List<Map<String, Object>> storeList() {
        return array(data.get("stores")).stream().map(Json::map).collect(Collectors.toList());
    }

    private Map<String, Object> store(long sapNr) {
        return storeList().stream().filter(s -> num(s, "sapNr", -1) == sapNr).findFirst().orElse(null);
    }

    /** The store as StoreInfoEntity, its distance in metres when a position is given. */
    private Map<String, Object> storeJson(Map<String, Object> s, Integer distance) {
        Map<String, Object> out = new LinkedHashMap<>(s);
        out.remove("vorraetig");
        out.put("isReduced", false);
        Map<String, Object> address = new LinkedHashMap<>(map(s.get("adresse")));
        address.put("homepage", base + "/web/webStoreDetailBaseURL/" + str(s, "sapNr"));
        out.put("adresse", address);
        out.put("bilder", list(obj("name", str(s, "name"), "typ", "AUSSEN", "url", base + "/img/filiale/" + str(s, "sapNr") + ".png")));
        if (distance != null) out.put("entfernung", distance);
        return out;
    }

    static int distanceMetres(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return (int) Math.round(6_371_000 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h)));
    }

    private Reply stores(Req req) {
        String first = seg(req, 0);
        if (first == null) {
            int count = req.qi("anzahlAufSeite", 20);
            if (req.q("breitengrad") != null && req.q("laengengrad") != null) {
                double lat = Double.parseDouble(req.q("breitengrad"));
                double lon = Double.parseDouble(req.q("laengengrad"));
                Integer radius = req.q("maxEntfernung") == null ? null : Integer.valueOf(req.q("maxEntfernung"));
                List<Object> near = storeList().stream()
                        .map(s -> {
                            Map<String, Object> at = map(map(s.get("adresse")).get("koordinate"));
                            return storeJson(s, distanceMetres(lat, lon, dbl(at, "breitengrad", 0), dbl(at, "laengengrad", 0)));
                        })
                        .filter(s -> radius == null || (Integer) s.get("entfernung") <= radius)
                        .sorted((x, y) -> Integer.compare((Integer) x.get("entfernung"), (Integer) y.get("entfernung")))
                        .limit(count).collect(Collectors.toList());
                return json(obj("seite", near));
            }
            String text = req.q("suchtext");
            if (text == null) return error(400, "breitengrad/laengengrad oder suchtext fehlt");
            String t = text.toLowerCase(Locale.ROOT).trim();
            List<Object> found = storeList().stream().filter(s -> {
                Map<String, Object> a = map(s.get("adresse"));
                return (str(s, "name") + " " + str(s, "namenszusatz") + " " + str(a, "stadt") + " " + str(a, "plz") + " "
                        + str(a, "strasseUndHausNr")).toLowerCase(Locale.ROOT).contains(t);
            }).limit(count).map(s -> storeJson(s, null)).collect(Collectors.toList());
            return json(obj("seite", found));
        }
        if (first.equals("region") && seg(req, 1) == null) {
            List<Object> regions = new ArrayList<>();
            for (Object r : array(data.get("regions"))) {
                Map<String, Object> region = new LinkedHashMap<>(map(r));
                long id = num(region, "regioPk", -1);
                region.put("anzahlFilialen", storeList().stream().filter(s -> num(s, "regionId", -2) == id).count());
                regions.add(region);
            }
            return json(obj("collectionValue", regions));
        }
        if (first.equals("region")) {
            long id = Long.parseLong(seg(req, 1));
            return json(obj("filialen", storeList().stream().filter(s -> num(s, "regionId", -2) == id).map(s -> storeJson(s, null))
                    .collect(Collectors.toList())));
        }
        if (first.equals("sap") && seg(req, 1) != null) {
            Map<String, Object> s = store(Long.parseLong(seg(req, 1)));
            return s == null ? error(404, "Filiale unbekannt") : json(storeJson(s, null));
        }
        return error(404, "unbekannt");
    }

    private Reply favouriteStore(Req req) {
        Reply denied = needUser(req);
        if (denied != null) return denied;
        if (req.method.equals("GET")) return json(obj("favoritenFilialId", favouriteStores.get(req.userId)));
        if (req.method.equals("PUT") && seg(req, 0) != null) {
            long id = Long.parseLong(seg(req, 0));
            if (store(id) == null) return error(404, "Filiale unbekannt");
            favouriteStores.put(req.userId, id);
            return json(obj("favoritenFilialId", id));
        }
        return error(405, req.method);
    }

    private boolean inStock(Map<String, Object> store, String matnr) {
        return array(store.get("vorraetig")).contains(matnr);
    }

    private Reply stock(Req req) {
        if (!"rsi".equals(seg(req, 0)) || !"matnr".equals(seg(req, 1)) || seg(req, 2) == null) return error(404, "unbekannt");
        String matnr = seg(req, 2);
        return json(storeList().stream().filter(s -> inStock(s, matnr)).map(s -> obj("filialId", num(s, "sapNr", 0)))
                .collect(Collectors.toList()));
    }

    private Reply storeArticle(Req req) {
        if (req.seg.size() != 3 || !"scanAndGo".equals(seg(req, 2))) return error(404, "unbekannt");
        Map<String, Object> s = store(Long.parseLong(seg(req, 0)));
        if (s == null) return error(404, "Filiale unbekannt");
        Map<String, Object> a = catalogue.find(seg(req, 1));
        if (a == null || !seg(req, 1).equals(str(a, "ean"))) return error(404, "EAN unbekannt");
        Map<String, Object> article = catalogue.article(a, num(s, "sapNr", 0), inStock(s, str(a, "matnr")), false);
        // the store sells at the shop's price
        array(article.get("preise")).add(obj("betrag", num(a, "preis", 0), "waehrung", obj("text", "EUR"), "typ", "filialpreis"));
        return json(list(article));
    }

    private Reply storePickup(Req req) {
        Map<String, Object> a = seg(req, 0) == null ? null : catalogue.find(seg(req, 0));
        Map<String, Object> s = req.q("filialId") == null ? null : store(Long.parseLong(req.q("filialId")));
        if (a == null || s == null) return error(404, "Artikel oder Filiale unbekannt");
        boolean stock = inStock(s, str(a, "matnr"));
        Map<String, Object> address = map(s.get("adresse"));
        List<Object> hours = new ArrayList<>();
        for (Object h : array(s.get("oeffnungszeiten"))) {
            List<Object> span = array(array(map(h).get("urzeitenListe")).stream().findFirst().orElse(list()));
            hours.add(obj("wochentag", str(map(h), "wochentag"), "von", span.isEmpty() ? null : span.get(0), "bis", span.size() < 2 ? null : span.get(1)));
        }
        return json(obj("artikelnummer", str(a, "matnr"), "externeFilialId", num(s, "sapNr", 0), "headless", false, "vorbesteller", false,
                "filiale", obj("abholaussage", stock ? "Heute abholbereit" : "Abholbereit in 2-3 Tagen", "abholaussageStatus", stock ? "VERFUEGBAR" : "BALD_VERFUEGBAR",
                        "abholstationVorhanden", false, "adresse", obj("ort", str(address, "stadt"), "plz", str(address, "plz"),
                                "strasseUndHausnummer", str(address, "strasseUndHausNr")),
                        "id", num(s, "sapNr", 0), "name", str(s, "name"), "nameZusatz", str(s, "namenszusatz"),
                        "oeffnungszeiten", hours, "vorraetig", stock)));
    }

    private Reply orderEntry(Req req) {
        Map<String, Object> a = seg(req, 0) == null ? null : catalogue.find(seg(req, 0));
        if (a == null) return error(404, "Artikel unbekannt");
        boolean digital = Json.bool(a, "digital");
        long price = num(a, "preis", 0);
        return json(obj("abverkaufsArtikel", false, "artikelId", num(a, "werkId", 0), "artikelnummer", str(a, "matnr"), "ebook", digital,
                "hoerbuchAbo", false, "hoerbuchDownload", false, "mandant", 2003, "meldetext", digital ? "Sofort per Download lieferbar" : "Sofort lieferbar",
                "meldetextStatus", "VERFUEGBAR", "nichtKaufbar", false, "onlineArtikel", true, "onlineArtikelFilialabholung", !digital,
                "preis", price, "preisFormatiert", String.format(Locale.GERMANY, "%.2f €", price / 100.0), "statExArtikel", false,
                "stationaererArtikel", false, "verschenkbar", digital, "vorbesteller", false, "waehrung", "EUR",
                "warengruppe", num(a, "shopId", 0)));
    }

    // ---- booksellers and reviews ----

    private List<Map<String, Object>> booksellerList() {
        return array(data.get("booksellers")).stream().map(Json::map).collect(Collectors.toList());
    }

    private Map<String, Object> bookseller(long id) {
        return booksellerList().stream().filter(b -> num(b, "id", -1) == id).findFirst().orElse(null);
    }

    private List<Map<String, Object>> booksellerReviews(long id) {
        synchronized (reviews) {
            return reviews.stream().filter(r -> Json.bool(r, "buchhaendler") && num(r, "bewerterId", -1) == id
                    && !reportedReviews.contains(num(r, "id", 0))).collect(Collectors.toList());
        }
    }

    private Map<String, Object> booksellerReview(Map<String, Object> r) {
        Map<String, Object> a = catalogue.find(str(r, "matnr"));
        return obj("id", num(r, "id", 0), "bewerterId", num(r, "bewerterId", 0), "anzahlSterne", num(r, "sterne", 0), "datum", str(r, "datum"),
                "titel", str(r, "titel"), "matNr", str(r, "matnr"), "bildUrl", a == null ? null : catalogue.coverUrl(a), "promoted", false,
                "text", str(r, "text"), "kurzbewertung", str(r, "titel"), "langbewertung", str(r, "text"),
                "artikel", a == null ? null : obj("bildUrl", catalogue.coverUrl(a)));
    }

    private Map<String, Object> booksellerProfile(Map<String, Object> b, Long userId, int reviewCount) {
        long id = num(b, "id", 0);
        Map<String, Object> s = store(num(b, "filialId", 0));
        List<Map<String, Object>> own = booksellerReviews(id);
        List<Object> expert = array(b.get("experteFuer")).stream().map(e -> (Object) obj("name", e.toString())).collect(Collectors.toList());
        List<Object> authors = array(b.get("lieblingsautoren")).stream().map(e -> (Object) obj("name", e.toString())).collect(Collectors.toList());
        return obj("name", str(b, "name"), "bildUrl", base + "/img/buchhaendler/" + id + ".png",
                "favorisiert", userId != null && favouriteBooksellers.getOrDefault(userId, Set.of()).contains(id),
                "anzahlBewertungen", own.size(), "id", id,
                "buchhaendler", obj("filiale", s == null ? null : obj("sapId", num(s, "sapNr", 0), "nameVoll", str(s, "name") + " " + str(s, "namenszusatz"),
                                "name", str(s, "name"), "nameZusatz", str(s, "namenszusatz")),
                        "experteFuer", expert, "bewerterLevel", num(b, "bewerterLevel", 1), "id", id, "lieblingsautoren", authors),
                "bewertungen", own.stream().limit(reviewCount).map(this::booksellerReview).collect(Collectors.toList()));
    }

    private static Map<String, Object> pageOf(List<Object> all, int page, int perPage, int firstPage) {
        int size = Math.max(1, perPage);
        return obj("seite", page, "anzahlSeiten", (all.size() + size - 1) / size, "elementeProSeite", size,
                "anzahlElementeTotal", all.size(), "elemente", Catalogue.page(all, page, size, firstPage));
    }

    private Reply booksellers(Req req) {
        String first = seg(req, 0);
        if ("portrait".equals(first) && seg(req, 1) != null) {
            Map<String, Object> b = bookseller(Long.parseLong(seg(req, 1)));
            if (b == null) return error(404, "Buchhändler unbekannt");
            if ("bewertungen".equals(seg(req, 2))) {
                List<Object> all = booksellerReviews(num(b, "id", 0)).stream().map(this::booksellerReview).collect(Collectors.toList());
                return json(pageOf(all, req.qi("seite", 1), req.qi("elementeProSeite", 30), 1));
            }
            return json(booksellerProfile(b, req.userId, 3));
        }
        Reply denied = needUser(req);
        if (denied != null) return denied;
        Set<Long> favourites = favouriteBooksellers.computeIfAbsent(req.userId, u -> Collections.synchronizedSet(new LinkedHashSet<>()));
        if ("meine".equals(first)) {
            int reviewCount = req.qi("anzahlBewertungen", 0);
            List<Object> all = booksellerList().stream().filter(b -> favourites.contains(num(b, "id", 0)))
                    .map(b -> (Object) booksellerProfile(b, req.userId, reviewCount)).collect(Collectors.toList());
            return json(pageOf(all, req.qi("seite", 1), req.qi("elementeProSeite", 30), 1));
        }
        if ("favorit".equals(first) && seg(req, 1) == null) {
            List<Object> out = new ArrayList<>();
            synchronized (favourites) {
                for (Long id : favourites) out.add(obj("id", id, "favorisiert", true, "letzteBearbeitungTimestamp", java.time.Instant.now().toString()));
            }
            return json(obj("favoriten", out));
        }
        if ("favorit".equals(first)) {
            long id = Long.parseLong(seg(req, 1));
            if (bookseller(id) == null) return error(404, "Buchhändler unbekannt");
            if (req.method.equals("PUT")) favourites.add(id);
            else if (req.method.equals("DELETE")) favourites.remove(id);
            else return error(405, req.method);
            return json(obj("id", id, "favorisiert", favourites.contains(id), "letzteBearbeitungTimestamp", java.time.Instant.now().toString()));
        }
        return error(404, "unbekannt");
    }

    private Reply booksellerSearch(Req req) {
        if (!"suche".equals(seg(req, 0))) return error(404, "unbekannt");
        String text = req.q("filterName");
        String storeId = req.q("filterSapId");
        List<Object> all = booksellerList().stream().filter(b -> {
            String hay = (str(b, "name") + " " + Json.write(b.get("experteFuer")) + " " + Json.write(b.get("lieblingsautoren"))).toLowerCase(Locale.ROOT);
            return (text == null || hay.contains(text.toLowerCase(Locale.ROOT))) && (storeId == null || storeId.equals(str(b, "filialId")));
        }).map(b -> (Object) booksellerProfile(b, req.userId, req.qi("anzahlBewertungen", 1))).collect(Collectors.toList());
        return json(pageOf(all, req.qi("seite", 1), req.qi("elementeProSeite", 30), 1));
    }

    /** Bookseller tips: the booksellers whose topics match most of the customer's interests. */
    private Reply booksellerTips(Req req) {
        Reply denied = needUser(req);
        if (denied != null) return denied;
        List<Long> themes = userThemes.getOrDefault(req.userId, List.of());
        List<Object> out = new ArrayList<>();
        booksellerList().stream()
                .sorted((x, y) -> Long.compare(overlap(y, themes), overlap(x, themes)))
                .limit(req.qi("anzahlEmpfehlungen", 3))
                .forEach(b -> {
                    String match = array(b.get("themen")).stream().map(t -> ((Number) t).longValue()).filter(themes::contains).findFirst()
                            .map(this::themeName).orElse(null);
                    out.add(obj("profile", booksellerProfile(b, req.userId, 1), "kategorieNameBesteUebereinstimmung", match));
                });
        return json(out);
    }

    private long overlap(Map<String, Object> bookseller, List<Long> themes) {
        return array(bookseller.get("themen")).stream().filter(t -> themes.contains(((Number) t).longValue())).count();
    }

    private String themeName(long id) {
        for (Object t : array(data.get("themes"))) {
            if (num(map(t), "id", -1) == id) return str(map(t), "name");
        }
        return null;
    }

    private Reply reviews(Req req) {
        if ("bewertung".equals(seg(req, 0)) && "melden".equals(seg(req, 2))) {
            long id = Long.parseLong(seg(req, 1));
            boolean known;
            synchronized (reviews) {
                known = reviews.stream().anyMatch(r -> num(r, "id", -1) == id);
            }
            if (!known) return error(404, "Bewertung unbekannt");
            reportedReviews.add(id);
            return empty();
        }
        if (!"artikel".equals(seg(req, 0)) || seg(req, 1) == null) return error(404, "unbekannt");
        Map<String, Object> a = catalogue.find(seg(req, 1));
        if (a == null) return error(404, "Artikel unbekannt");
        Predicate<Map<String, Object>> about;
        String kind;
        if ("werk".equals(seg(req, 2))) {
            long werk = Long.parseLong(seg(req, 3));
            about = r -> catalogue.find(str(r, "matnr")) != null && num(catalogue.find(str(r, "matnr")), "werkId", -1) == werk;
            kind = seg(req, 4);
        } else {
            about = r -> str(a, "matnr").equals(str(r, "matnr"));
            kind = seg(req, 2);
        }
        List<Map<String, Object>> found;
        synchronized (reviews) {
            found = reviews.stream().filter(about).filter(r -> !reportedReviews.contains(num(r, "id", 0))).collect(Collectors.toList());
        }
        int perPage = req.qi("elementeProSeite", 10);
        int page = req.qi("seite", 0);
        if ("kunde".equals(kind)) {
            List<String> stars = req.query.getOrDefault("sterne", List.of());
            String sort = req.q("sort");
            List<Object> all = found.stream().filter(r -> !Json.bool(r, "buchhaendler"))
                    .filter(r -> stars.isEmpty() || stars.contains(str(r, "sterne")))
                    .sorted((x, y) -> "REZENSIONSDATUM_AUFSTEIGEND".equals(sort) ? str(x, "datum").compareTo(str(y, "datum"))
                            : "REZENSIONSDATUM_ABSTEIGEND".equals(sort) ? str(y, "datum").compareTo(str(x, "datum"))
                            : Long.compare(num(y, "sterne", 0) * 100 + str(y, "text").length() / 10, num(x, "sterne", 0) * 100 + str(x, "text").length() / 10))
                    .map(r -> (Object) obj("bewertung", obj("bewertungId", num(r, "id", 0), "bewerterId", num(r, "bewerterId", 0), "titel", str(r, "titel"),
                            "text", str(r, "text"), "sterne", num(r, "sterne", 0), "bewertetAm", str(r, "datum"), "bezeichnungBewerter", str(r, "von"),
                            "bezeichnungWerk", str(catalogue.find(str(r, "matnr")), "titel"))))
                    .collect(Collectors.toList());
            return json(pageOf(all, page, perPage, 0));
        }
        if ("buchhaendler".equals(kind)) {
            List<Object> all = found.stream().filter(r -> Json.bool(r, "buchhaendler")).map(r -> {
                Map<String, Object> b = bookseller(num(r, "bewerterId", 0));
                Map<String, Object> s = b == null ? null : store(num(b, "filialId", 0));
                return (Object) obj("bewertung", obj("titel", str(r, "titel"), "text", str(r, "text"), "sterne", num(r, "sterne", 0),
                                "bewertetAm", str(r, "datum"), "bezeichnungBewerter", b == null ? null : str(b, "name"),
                                "bezeichnungWerk", str(catalogue.find(str(r, "matnr")), "titel")),
                        "buchhaendler", b == null ? null : obj("bewerterId", num(b, "id", 0), "name", str(b, "name"),
                                "profilBildUrl", base + "/img/buchhaendler/" + str(b, "id") + ".png"),
                        "filiale", s == null ? null : obj("sapId", num(s, "sapNr", 0), "bezeichnung", str(s, "name")));
            }).collect(Collectors.toList());
            Map<String, Object> answer = pageOf(all, page, perPage, 0);
            answer.remove("seite");
            return json(answer);
        }
        return error(404, "unbekannt");
    }

    private Reply writeReview(Req req) {
        Reply denied = needUser(req);
        if (denied != null) return denied;
        if (!"verfassen".equals(seg(req, 0)) || !"artikel".equals(seg(req, 2)) || seg(req, 3) == null) return error(404, "unbekannt");
        Map<String, Object> a = catalogue.find(seg(req, 3));
        if (a == null) return error(404, "Artikel unbekannt");
        Map<String, Object> body = map(Json.parse(req.body));
        long stars = num(body, "bewertungsSterne", 0);
        String text = str(body, "bewertungsText");
        if (stars < 1 || stars > 5 || text == null || text.isBlank()) return error(400, "Sterne (1-5) und Text nötig");
        reviews.add(new LinkedHashMap<>(obj("id", ids.incrementAndGet(), "matnr", str(a, "matnr"), "bewerterId", req.userId,
                "von", "Kunde " + req.userId, "titel", str(body, "bewertungsTitel"), "text", text, "sterne", stars,
                "datum", java.time.LocalDate.now().toString())));
        return empty();
    }

    // ---- customer: interests, tracking, account ----

    private Reply interests(Req req) {
        String first = seg(req, 0);
        if ("sortimente".equals(first)) return json(idNames("productLines"));
        if ("themen".equals(first)) return json(idNames("themes"));
        if (!"kunde".equals(first)) return error(404, "unbekannt");
        Reply denied = needUser(req);
        if (denied != null) return denied;
        if (seg(req, 1) == null) {
            // a customer who never gave interests has none to read (the app then offers its onboarding)
            if (!userThemes.containsKey(req.userId) && !userProductLines.containsKey(req.userId)) return error(404, "keine Interessen angegeben");
            return json(obj("kundennummer", req.userId.toString(),
                    "sortimente", chosen("productLines", userProductLines.getOrDefault(req.userId, List.of())),
                    "themen", chosen("themes", userThemes.getOrDefault(req.userId, List.of()))));
        }
        if (!req.method.equals("POST")) return error(405, req.method);
        String kind = seg(req, 1).equals("themen") ? "themes" : seg(req, 1).equals("sortimente") ? "productLines" : null;
        if (kind == null) return error(404, "unbekannt");
        List<Long> wanted = array(Json.parse(req.body)).stream().map(o -> ((Number) o).longValue()).collect(Collectors.toList());
        Set<Long> known = idNames(kind).stream().map(o -> num(map(o), "id", -1)).collect(Collectors.toSet());
        if (!known.containsAll(wanted)) return error(400, "unbekannte Id");
        (kind.equals("themes") ? userThemes : userProductLines).put(req.userId, new ArrayList<>(wanted));
        return empty();
    }

    private List<Object> idNames(String key) {
        return array(data.get(key)).stream().map(o -> (Object) obj("name", str(map(o), "name"), "id", num(map(o), "id", 0)))
                .collect(Collectors.toList());
    }

    private List<Object> chosen(String key, List<Long> ids) {
        return idNames(key).stream().filter(o -> ids.contains(num(map(o), "id", -1))).collect(Collectors.toList());
    }

    /** Recommendation events: an article-view event's material numbers feed "last seen". */
    private Reply tracking(Req req) {
        if (!req.method.equals("POST")) return error(405, req.method);
        if ("artikeldetailviewed".equals(seg(req, 0)) || "artikeldetailrecoviewed".equals(seg(req, 0))) {
            for (Object v : map(Json.parse(req.body)).values()) {
                for (String part : String.valueOf(v).split(",")) {
                    if (catalogue.find(part.trim()) != null) viewed.add(str(catalogue.find(part.trim()), "matnr"));
                }
            }
        }
        return empty();
    }

    private Reply bonusCard(Req req) {
        Reply denied = needUser(req);
        if (denied != null) return denied;
        Map<String, Object> user = userById(req.userId);
        if (user == null || str(user, "kartenNummer") == null) return error(404, "keine Kundenkarte");
        return json(obj("kartenNummerIntern", str(user, "kartenNummer"), "kartenTyp", "KUNDENKARTE"));
    }

    private Reply club(Req req) {
        Reply denied = needUser(req);
        if (denied != null) return denied;
        Map<String, Object> user = userById(req.userId);
        return json(obj("clubStatus", user == null || str(user, "clubStatus") == null ? "KEIN_MITGLIED" : str(user, "clubStatus"),
                "kundennummer", req.userId));
    }

    private Reply customer(Req req) {
        Reply denied = needUser(req);
        if (denied != null) return denied;
        if (req.method.equals("POST") && "Antrag".equals(seg(req, 0)) && "Loeschung".equals(seg(req, 1))) {
            deletionRequests.add(req.userId);
            return empty();
        }
        return error(404, "unbekannt");
    }

    private Reply subscription(Req req) {
        Map<String, Object> a = req.q("matnr") == null ? null : catalogue.find(req.q("matnr"));
        if (a == null) return error(404, "Artikel unbekannt");
        long price = req.qi("bruttopreis", (int) num(a, "preis", 0));
        long aboPrice = Math.round(price * 0.9);
        // the first version answers at the base address, the second under "angebot" (more fields, a list of notes)
        boolean second = "angebot".equals(seg(req, 0));
        return json(obj("checked", false, "guthaben", "0,00 €", "schaltflaechenText", "Im Abo kaufen",
                "ueberschrift", second ? "Im Abo sparen" : null, "anzeigePreisZusatzInformation", second ? "je Lieferung" : null,
                "steuerInformation", "inkl. MwSt.", "submitUrl", base + "/web/abo/" + str(a, "matnr"),
                "anzeigePreis", String.format(Locale.GERMANY, "%.2f €", aboPrice / 100.0),
                "zusatzInformation", second ? list("10 % günstiger im Abo", "Jederzeit kündbar") : "10 % günstiger im Abo",
                "kundenGuthabenText", second ? "Kein Guthaben" : null,
                "anzeigeStreichpreis", String.format(Locale.GERMANY, "%.2f €", price / 100.0)));
    }

    private Reply bonusPrograms(Req req) {
        Map<String, Object> a = seg(req, 0) == null ? null : catalogue.find(seg(req, 0));
        if (a == null) return error(404, "Artikel unbekannt");
        int price = req.qi("betrag", (int) num(a, "preis", 0));
        long points = price / 100;
        String text = points + " Punkte sammeln";
        return json(obj("bonuskarten", list(obj("text", text, "titel", "Kundenkarte", "type", "ALVILIO_DE_KULTLCUB", "hilfeUrl", "/web/webAlvilioClubURL",
                        "hilfeUrlText", "Mehr erfahren")),
                "bonusPrograms", list(obj("typ", "KUNDENKARTE", "titel", "Kundenkarte", "text", text, "hilfeURL", base + "/web/webPaybackInfoURL",
                        "hilfeURLText", "Mehr erfahren"))));
    }

    /** Used books: the settings, and an offer for a catalogue article by EAN (a share of its price, not below the minimum). */
    private Reply usedBook(Req req) {
        Map<String, Object> settings = map(data.get("usedBook"));
        if ("settings".equals(seg(req, 0))) {
            return json(obj("cookieTtlSeconds", num(settings, "cookieTtlSeconds", 0), "maxArtikelInBox", num(settings, "maxArtikelInBox", 0),
                    "minVerkaufPreisCents", num(settings, "minVerkaufPreisCents", 0)));
        }
        if ("angebot".equals(seg(req, 0)) && seg(req, 1) != null) {
            Map<String, Object> a = catalogue.find(seg(req, 1));
            if (a == null || Json.bool(a, "digital")) return error(404, "kein Ankauf für diesen Artikel");
            long offer = num(a, "preis", 0) * num(settings, "ankaufProzent", 0) / 100;
            boolean accepted = offer >= num(settings, "minVerkaufPreisCents", 0);
            return json(obj("artikelnummer", str(a, "matnr"), "ean", str(a, "ean"), "titel", str(a, "titel"),
                    "angebotCents", accepted ? offer : 0, "angenommen", accepted));
        }
        return error(404, "unbekannt");
    }

    // ---- web pages and images ----

    private Reply webPage(Req req, String path) {
        String title = path.substring("/web/".length());
        String html = "<!doctype html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>" + title
                + "</h1><p>Seite des Backend-Stand-ins.</p></body></html>";
        return new Reply(200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    /** A placeholder picture, its colour taken from the path so covers differ. */
    private Reply image(String path) {
        BufferedImage img = new BufferedImage(120, 180, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((path.hashCode() & 0xff) / 255f, 0.35f, 0.85f));
        g.fillRect(0, 0, 120, 180);
        g.setColor(Color.DARK_GRAY);
        g.drawRect(4, 4, 111, 171);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", out);
        } catch (IOException e) {
            return error(500, e.getMessage());
        }
        return new Reply(200, "image/png", out.toByteArray());
    }
}
