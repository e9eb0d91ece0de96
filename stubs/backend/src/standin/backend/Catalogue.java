// Stand-in for the shop's backend (test and start helper, not part of the app): the article
// catalogue read from data.json, turned into the JSON shapes the app's article, list, cart and
// recommendation adapters read, and searched by text, filter, sort and page.
package standin.backend;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import static standin.backend.Json.array;
import static standin.backend.Json.dbl;
import static standin.backend.Json.list;
import static standin.backend.Json.map;
import static standin.backend.Json.num;
import static standin.backend.Json.obj;
import static standin.backend.Json.str;

final class Catalogue {

    /** Filter keys the search understands; the after-search navigation offers the same keys. */
    static final String FILTER_FORMAT = "format";
    static final String FILTER_CATEGORY = "kategorie";
    static final String FILTER_AUTHOR = "autor";
    static final String FILTER_STARS = "sterne";
    static final String FILTER_PRICE = "preis";
    static final String FILTER_REDUCED = "preisreduziert";
    static final String FILTER_STORE = "filialverfuegbarkeit";

    private final String base;
    private final List<Map<String, Object>> articles = new ArrayList<>();
    private final Map<String, Object> shops;
    private final Map<Long, String> categoryNames = new LinkedHashMap<>();
    /** Per store (sapNr), the material numbers it has in stock. */
    private final Map<String, List<Object>> storeStock = new LinkedHashMap<>();
    final List<String> sortOptions = new ArrayList<>();
    /** The stand-in's reviews as it keeps them (the written ones too), for the articles' star statistics. */
    List<Map<String, Object>> reviews = List.of();

    Catalogue(Map<String, Object> data, String base) {
        this.base = base;
        for (Object a : array(data.get("articles"))) {
            articles.add(map(a));
        }
        shops = map(data.get("shops"));
        collectCategories(array(data.get("categories")));
        for (Object s : array(data.get("stores"))) {
            storeStock.put(String.valueOf(num(map(s), "sapNr", 0)), array(map(s).get("vorraetig")));
        }
        for (Object s : array(data.get("sortOptions"))) {
            sortOptions.add(s.toString());
        }
    }

    private void collectCategories(List<Object> nodes) {
        for (Object n : nodes) {
            Map<String, Object> node = map(n);
            categoryNames.put(num(node, "katToolId", 0), str(node, "name"));
            collectCategories(array(node.get("children")));
        }
    }

    List<Map<String, Object>> all() {
        return articles;
    }

    /** Looks an article up by material number (as the shop's links write it too, "A" before the number) or EAN. */
    Map<String, Object> find(String id) {
        for (Map<String, Object> a : articles) {
            if (id.equals(str(a, "matnr")) || id.equals("A" + str(a, "matnr")) || id.equals(str(a, "ean"))) {
                return a;
            }
        }
        return null;
    }

    String categoryName(long id) {
        return categoryNames.get(id);
    }

    static List<Long> categories(Map<String, Object> a) {
        List<Long> ids = new ArrayList<>();
        for (Object o : array(a.get("kategorien"))) {
            ids.add(((Number) o).longValue());
        }
        return ids;
    }

    static List<String> authorNames(Map<String, Object> a) {
        List<String> names = new ArrayList<>();
        for (Object o : array(a.get("autoren"))) {
            names.add(str(map(o), "name"));
        }
        return names;
    }

    static String seriesName(Map<String, Object> a) {
        return str(map(a.get("serie")), "name");
    }

    /** Variants of one work (book, eBook, audio book...) share a werkId. */
    List<Map<String, Object>> variants(Map<String, Object> a) {
        long werk = num(a, "werkId", -1);
        return articles.stream().filter(o -> num(o, "werkId", -2) == werk).collect(Collectors.toList());
    }

    String coverUrl(Map<String, Object> a) {
        return base + "/img/artikel/" + str(a, "matnr") + ".png";
    }

    private Map<String, Object> shop(Map<String, Object> a) {
        long id = num(a, "shopId", 1);
        Map<String, Object> s = map(shops.get(Long.toString(id)));
        return obj("identNr", id, "label", s.get("label"), "kurzbezeichnung", s.get("kurzbezeichnung"), "name", s.get("name"));
    }

    private Map<String, Object> id(Map<String, Object> a, Long storeId) {
        String ean = str(a, "ean");
        return obj("ean", ean, "isbn13", ean != null && ean.startsWith("978") ? ean : null, "matnr", str(a, "matnr"), "filialId", storeId);
    }

    private static List<Object> prices(Map<String, Object> a) {
        List<Object> out = list(obj("betrag", num(a, "preis", 0), "waehrung", obj("text", "EUR"), "preisbindung", num(a, "shopId", 1) != 4,
                "grundpreispflichtig", false, "typ", "verkauf"));
        if (reduced(a)) out.add(obj("betrag", num(a, "altpreis", 0), "waehrung", obj("text", "EUR"), "typ", "streich"));
        return out;
    }

    private static List<Object> persons(Map<String, Object> a) {
        List<Object> out = new ArrayList<>();
        for (Object o : array(a.get("autoren"))) {
            Map<String, Object> p = map(o);
            out.add(obj("identNr", num(p, "id", 0), "name", str(p, "name"), "typ", "Autor"));
        }
        return out;
    }

    private static Map<String, Object> date(Map<String, Object> a) {
        List<Object> d = array(a.get("erschienen"));
        if (d.size() < 3) return null;
        return obj("jahr", d.get(0), "monat", d.get(1), "tag", d.get(2));
    }

    private static Map<String, Object> delivery(Map<String, Object> a, boolean scanAndGo) {
        boolean digital = Json.bool(a, "digital");
        return obj("text", digital ? "Sofort per Download lieferbar" : "Sofort lieferbar", "lieferzeit", digital ? 0 : 1,
                "kaufbar", "K", "nur_stationaer", false, "nachbestellbar", !digital,
                "kaufbarMitFilialbezahlungScanAndGo", scanAndGo);
    }

    private Map<String, Object> serie(Map<String, Object> a) {
        Map<String, Object> s = map(a.get("serie"));
        if (s.isEmpty()) return null;
        return obj("name", s.get("name"), "nummer", s.get("nummer"), "hatSerienslider", true);
    }

    private List<Object> categoryPath(Map<String, Object> a) {
        List<Object> path = new ArrayList<>();
        List<Long> ids = categories(a);
        for (int i = 0; i < ids.size(); i++) {
            path.add(obj("identNr", ids.get(i), "text", categoryName(ids.get(i)), "fuehrend", i == ids.size() - 1));
        }
        return list(path);
    }

    /** How many of the work's customer reviews give each number of stars (SterneStatistikV4Entity). */
    private List<Object> starStatistic(Map<String, Object> a) {
        List<Object> out = new ArrayList<>();
        synchronized (reviews) {
            for (long stars = 1; stars <= 5; stars++) {
                long s = stars;
                out.add(obj("anzahlSterne", s, "total", reviews.stream().filter(r -> !Json.bool(r, "buchhaendler") && num(r, "sterne", 0) == s
                        && find(str(r, "matnr")) != null && num(find(str(r, "matnr")), "werkId", -1) == num(a, "werkId", -2)).count()));
            }
        }
        return out;
    }

    private static String stars(Map<String, Object> a) {
        return String.format(Locale.ROOT, "%.1f", dbl(a, "sterne", 0));
    }

    /** The full article (ArtikelV4Entity), its variants in werkArtikel. */
    Map<String, Object> article(Map<String, Object> a, Long storeId, boolean scanAndGo, boolean withVariants) {
        List<Object> variants = new ArrayList<>();
        if (withVariants) {
            for (Map<String, Object> v : variants(a)) {
                if (v != a) variants.add(article(v, storeId, scanAndGo, false));
            }
        }
        return obj(
                "ID", id(a, storeId),
                "titel", str(a, "titel"),
                "untertitel", str(a, "untertitel"),
                "seiten", str(a, "seiten"),
                "filialabholung", !Json.bool(a, "digital"),
                "neuheit", Json.bool(a, "neu"),
                "werk", obj("werkId", num(a, "werkId", 0), "gruppierungsMerkmal",
                        obj("identNr", num(a, "shopId", 1), "text", str(a, "format"), "ordnungsNummer", num(a, "shopId", 1))),
                "meldeschluessel", delivery(a, scanAndGo),
                "shop", shop(a),
                "form", obj("identNr", num(a, "shopId", 1), "navigation", str(a, "format"), "typ", str(a, "format"), "text", str(a, "format")),
                "sprache", obj("text", "Deutsch"),
                "voeDatum", date(a),
                "preise", prices(a),
                "media", obj("bilder", list(obj("urlTemplateFixedScaling", coverUrl(a), "platzhalter", false, "typ", "coverbild"))),
                "serie", serie(a),
                "bewertungsStatistik", obj("total", num(a, "bewertungen", 0), "durchschnitt", dbl(a, "sterne", 0), "anzahlSterne", stars(a),
                        "sterneStatistik", starStatistic(a)),
                "personen", persons(a),
                "salesranks", list(obj("shopId", num(a, "shopId", 1), "category", 0, "rankCount", num(a, "rang", 99))),
                "werkArtikel", withVariants ? variants : null,
                "kategoriePfade", categoryPath(a),
                "themenwelten", themeWorlds(a),
                "zusaetzlicheAttribute", list(obj("label", "Verlag", "text", str(a, "verlag"))));
    }

    private static List<Object> themeWorlds(Map<String, Object> a) {
        List<Object> out = new ArrayList<>();
        for (Object t : array(a.get("themen"))) {
            out.add(obj("id", "themenwelt-" + Json.write(t)));
        }
        return out;
    }

    /** The short article of result lists (ListArtikelV4Entity). */
    Map<String, Object> listArticle(Map<String, Object> a) {
        String cover = coverUrl(a);
        return obj(
                "identifier", id(a, null),
                "titel", str(a, "titel"),
                "personen", persons(a),
                "serie", serie(a),
                "coverbild", obj("listeGross", obj("uri", cover), "gross", obj("uri", cover)),
                "bewertungsStatistik", obj("anzahl", num(a, "bewertungen", 0), "anzahlSterne", stars(a), "durchschnittsBewertung", dbl(a, "sterne", 0)),
                "erscheinungsdatum", date(a),
                "meldeschluessel", delivery(a, false),
                "preise", prices(a),
                "shop", shop(a),
                "neuheit", Json.bool(a, "neu"),
                "salesranks", list(obj("shopId", num(a, "shopId", 1), "category", 0, "rankCount", num(a, "rang", 99))),
                "formatbezeichnung", str(a, "format"),
                "hatWerkArtikel", variants(a).size() > 1);
    }

    /** A recommendation (RecommendationEntity). */
    Map<String, Object> recommendation(Map<String, Object> a, String reason) {
        List<Object> authors = new ArrayList<>();
        for (Object o : array(a.get("autoren"))) {
            Map<String, Object> p = map(o);
            authors.add(obj("name", str(p, "name"), "personenId", num(p, "id", 0)));
        }
        String ean = str(a, "ean");
        return obj("artikeldaten", obj(
                        "matNr", str(a, "matnr"),
                        "ean", ean == null ? null : Long.parseLong(ean),
                        "titel", str(a, "titel"),
                        "shop", shop(a),
                        "coverbild", obj("listeGross", obj("uri", coverUrl(a))),
                        "autor", obj("autoren", authors),
                        "formatbezeichnung", str(a, "format"),
                        "bewertungsStatistik", obj("anzahl", num(a, "bewertungen", 0), "bewertung", Math.round(dbl(a, "sterne", 0))),
                        "meldetext", "Sofort lieferbar",
                        "preis", obj("isoWaehrung", "EUR", "preisDecimal", num(a, "preis", 0) / 100.0, "uvp", false)),
                "tracking", obj("retn", reason + ":" + str(a, "matnr")));
    }

    /** The article of a cart position (CartPositionArticleEntity). */
    Map<String, Object> cartArticle(Map<String, Object> a) {
        List<Object> d = array(a.get("erschienen"));
        return obj(
                "matnr", str(a, "matnr"),
                "artikelId", num(a, "werkId", 0),
                "shopId", num(a, "shopId", 1),
                "sortiment", str(map(shops.get(Long.toString(num(a, "shopId", 1)))), "name"),
                "titel", str(a, "titel"),
                "erscheinungsDatum", d.size() == 3 ? String.format(Locale.ROOT, "%02d.%02d.%d",
                        ((Number) d.get(2)).intValue(), ((Number) d.get(1)).intValue(), ((Number) d.get(0)).intValue()) : null,
                "kaufbar", "KAUFBAR",
                "lieferaussage", Json.bool(a, "digital") ? "Sofort per Download lieferbar" : "Sofort lieferbar",
                "preis", obj("verkaufsbetrag", num(a, "preis", 0), "waehrung", "EUR"),
                "coverbildUrl", coverUrl(a),
                "digital", Json.bool(a, "digital"));
    }

    // ---- search ----

    /** True when every word of the query is found in the article's title, people, series, publisher, format or numbers. */
    static Predicate<Map<String, Object>> matchesText(String query) {
        String[] words = query == null ? new String[0] : query.toLowerCase(Locale.ROOT).trim().split("\\s+");
        return a -> {
            String text = String.join(" ", str(a, "titel"), String.valueOf(str(a, "untertitel")), String.join(" ", authorNames(a)),
                    String.valueOf(seriesName(a)), String.valueOf(str(a, "verlag")), String.valueOf(str(a, "format")),
                    str(a, "matnr"), String.valueOf(str(a, "ean"))).toLowerCase(Locale.ROOT);
            for (String w : words) {
                if (!w.isEmpty() && !text.contains(w)) return false;
            }
            return true;
        };
    }

    /** Applies the filter keys (format, kategorie, autor, sterne); values may be several, comma-separated. */
    Predicate<Map<String, Object>> matchesFilters(Map<String, List<String>> filters) {
        return a -> {
            for (Map.Entry<String, List<String>> f : filters.entrySet()) {
                List<String> values = new ArrayList<>();
                for (String v : f.getValue()) {
                    for (String part : v.split(",")) values.add(part.trim());
                }
                boolean ok;
                switch (f.getKey()) {
                    case FILTER_FORMAT:
                        ok = values.stream().anyMatch(v -> v.equalsIgnoreCase(str(a, "format")));
                        break;
                    case FILTER_CATEGORY:
                        ok = values.stream().anyMatch(v -> categories(a).stream().anyMatch(c -> c.toString().equals(v)));
                        break;
                    case FILTER_AUTHOR:
                        ok = values.stream().anyMatch(v -> authorNames(a).stream().anyMatch(n -> n.equalsIgnoreCase(v)));
                        break;
                    case FILTER_STARS:
                        ok = values.stream().anyMatch(v -> dbl(a, "sterne", 0) >= parseDouble(v));
                        break;
                    case FILTER_PRICE: // "min - max" in whole euros
                        ok = values.stream().anyMatch(v -> {
                            String[] range = v.split("-");
                            return range.length == 2 && num(a, "preis", 0) >= parseDouble(range[0].trim()) * 100
                                    && num(a, "preis", 0) <= parseDouble(range[1].trim()) * 100;
                        });
                        break;
                    case FILTER_REDUCED:
                        ok = reduced(a);
                        break;
                    case FILTER_STORE:
                        ok = values.stream().anyMatch(v -> storeStock.getOrDefault(v, List.of()).contains(str(a, "matnr")));
                        break;
                    default:
                        ok = true; // keys the stand-in does not know narrow nothing
                }
                if (!ok) return false;
            }
            return true;
        };
    }

    static boolean reduced(Map<String, Object> a) {
        return num(a, "altpreis", 0) > num(a, "preis", 0);
    }

    static double parseDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return Double.MAX_VALUE;
        }
    }

    static Comparator<Map<String, Object>> order(String sort) {
        Comparator<Map<String, Object>> byRank = Comparator.comparingLong(a -> num(a, "rang", 99));
        if (sort == null) return byRank;
        switch (sort) {
            case "preis-aufsteigend":
                return Comparator.<Map<String, Object>>comparingLong(a -> num(a, "preis", 0)).thenComparing(byRank);
            case "preis-absteigend":
                return Comparator.<Map<String, Object>>comparingLong(a -> -num(a, "preis", 0)).thenComparing(byRank);
            case "erscheinungsdatum":
                return Comparator.<Map<String, Object>, String>comparing(a -> Json.write(a.get("erschienen"))).reversed().thenComparing(byRank);
            case "bewertung":
                return Comparator.<Map<String, Object>>comparingDouble(a -> -dbl(a, "sterne", 0)).thenComparing(byRank);
            case "titel":
                return Comparator.<Map<String, Object>, String>comparing(a -> str(a, "titel")).thenComparing(byRank);
            default:
                return byRank;
        }
    }

    List<Map<String, Object>> select(Predicate<Map<String, Object>> where, String sort) {
        return articles.stream().filter(where).sorted(order(sort)).collect(Collectors.toList());
    }

    static <T> List<T> page(List<T> all, int page, int perPage, int firstPage) {
        int from = Math.max(0, (page - firstPage) * Math.max(1, perPage));
        if (from >= all.size()) return new ArrayList<>();
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + Math.max(1, perPage))));
    }

    List<Object> listArticles(List<Map<String, Object>> articles) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> a : articles) out.add(listArticle(a));
        return out;
    }

    /**
     * The after-search navigation: the filter groups (format single choice, category tree, author multiple choice, price
     * slider, reduced price, and with a store given its stock), each value with its hit count among the unfiltered hits.
     */
    Map<String, Object> afterSearchNavigation(List<Map<String, Object>> hits, Map<String, List<String>> active, String store) {
        List<Object> groups = new ArrayList<>();
        groups.add(group(FILTER_FORMAT, "Format", "EINFACHAUSWAHL", hits, a -> list(str(a, "format")), active, v -> v));
        groups.add(group(FILTER_CATEGORY, "Kategorie", "BAUM", hits, a -> new ArrayList<>(categories(a).subList(Math.min(1, categories(a).size()), categories(a).size())),
                active, v -> categoryName(Long.parseLong(v))));
        groups.add(group(FILTER_AUTHOR, "Autor", "MEHRFACHAUSWAHL", hits, a -> new ArrayList<>(authorNames(a)), active, v -> v));
        if (!hits.isEmpty()) {
            long low = hits.stream().mapToLong(a -> num(a, "preis", 0)).min().getAsLong() / 100;
            long high = (hits.stream().mapToLong(a -> num(a, "preis", 0)).max().getAsLong() + 99) / 100;
            long from = low;
            long to = high;
            String chosen = active.getOrDefault(FILTER_PRICE, List.of()).stream().findFirst().orElse(null);
            if (chosen != null && chosen.split("-").length == 2) {
                from = (long) parseDouble(chosen.split("-")[0].trim());
                to = (long) parseDouble(chosen.split("-")[1].trim());
            }
            Map<String, Object> slider = obj("anzahlTreffer", hits.size(), "aktiv", true, "ebene", 0, "parameter", FILTER_PRICE,
                    "id", FILTER_PRICE + "-bereich", "bezeichnung", "Preis", "parameterwert", from + " - " + to,
                    "minimum", from, "maximum", to, "absolutMinimum", low, "absolutMaximum", high);
            groups.add(obj("parameter", FILTER_PRICE, "gruppenTyp", "SLIDER", "aktiv", chosen != null, "anzahlAktiveElemente", 1,
                    "anzahlInaktiveElemente", 0, "anzahlDetailLinks", 0, "inaktiveElemente", list(), "aktiveElemente", list(slider),
                    "inhaltsTyp", "TEXT", "id", FILTER_PRICE, "bezeichnung", "Preis"));
        }
        if (hits.stream().anyMatch(Catalogue::reduced)) {
            groups.add(group(FILTER_REDUCED, "Reduzierte Preise", "EINFACHAUSWAHL", "PREISREDUZIERT", hits,
                    a -> reduced(a) ? list("true") : list(), active, v -> "Reduziert"));
        }
        if (store != null && storeStock.containsKey(store)) {
            groups.add(group(FILTER_STORE, "In der Filiale vorrätig", "EINFACHAUSWAHL", "VERFUEGBARKEITFAVORITENFILIALE",
                    hits, a -> storeStock.get(store).contains(str(a, "matnr")) ? list(store) : list(), active, v -> "Vorrätig"));
        }
        return obj("gruppen", groups);
    }

    private Map<String, Object> group(String key, String title, String type, List<Map<String, Object>> hits,
                                      java.util.function.Function<Map<String, Object>, List<?>> values,
                                      Map<String, List<String>> active, java.util.function.Function<String, String> label) {
        return group(key, title, type, "TEXT", hits, values, active, label);
    }

    private Map<String, Object> group(String key, String title, String type, String content, List<Map<String, Object>> hits,
                                      java.util.function.Function<Map<String, Object>, List<?>> values,
                                      Map<String, List<String>> active, java.util.function.Function<String, String> label) {
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Map<String, Object> a : hits) {
            for (Object v : values.apply(a)) counts.merge(String.valueOf(v), 1, Integer::sum);
        }
        List<String> activeValues = active.getOrDefault(key, new ArrayList<>());
        List<Object> on = new ArrayList<>();
        List<Object> off = new ArrayList<>();
        for (Map.Entry<String, Integer> c : counts.entrySet()) {
            boolean isOn = activeValues.contains(c.getKey());
            (isOn ? on : off).add(obj("anzahlTreffer", c.getValue(), "aktiv", isOn, "ebene", 0, "parameter", key,
                    "id", key + "-" + c.getKey(), "bezeichnung", label.apply(c.getKey()), "parameterwert", c.getKey()));
        }
        return obj("parameter", key, "gruppenTyp", type, "aktiv", !on.isEmpty(), "anzahlAktiveElemente", on.size(),
                "anzahlInaktiveElemente", off.size(), "anzahlDetailLinks", 0, "inaktiveElemente", off, "aktiveElemente", on,
                "inhaltsTyp", content, "id", key, "bezeichnung", title);
    }

    Map<String, Object> sortOptions(String active) {
        String current = active == null || !sortOptions.contains(active) ? sortOptions.get(0) : active;
        List<Object> all = new ArrayList<>();
        Map<String, Object> chosen = null;
        for (String s : sortOptions) {
            Map<String, Object> node = obj("aktiv", s.equals(current), "bezeichnung", s, "parameterwert", s);
            if (s.equals(current)) chosen = node;
            all.add(node);
        }
        return obj("aktiveSortieroption", chosen, "verfuegbareSortieroptionen", all);
    }

    /** A search answer (ArticleSearchResultEntity) for one page of the hits. */
    Map<String, Object> searchResult(Predicate<Map<String, Object>> where, Map<String, List<String>> filters, String sort,
                                     int page, int perPage, String title, String store) {
        List<Map<String, Object>> unfiltered = select(where, sort);
        List<Map<String, Object>> hits = unfiltered.stream().filter(matchesFilters(filters)).collect(Collectors.toList());
        List<Object> pageItems = listArticles(page(hits, page, perPage, 1));
        return obj(
                "gesamtanzahlArtikel", hits.size(),
                "originalArtikelliste", list(), // the app adds these on top of the hits (exact matches); none here
                "artikelliste", pageItems,
                "paginierung", obj("naechsteSeiteVerfuegbar", page * Math.max(1, perPage) < hits.size()),
                "asn", afterSearchNavigation(unfiltered, filters, store),
                "sortieroptionen", sortOptions(sort),
                "kampagnen", list(),
                "suchTitel", title,
                "sternchenText", priceNote(hits));
    }

    /** The footnote of a list with reduced prices: what the struck-through price is. */
    static String priceNote(List<Map<String, Object>> hits) {
        return hits.stream().anyMatch(Catalogue::reduced) ? "* Streichpreis: der vorherige Verkaufspreis des Artikels" : null;
    }
}
