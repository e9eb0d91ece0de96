/*
 * Holds the analytics vocabulary as constants: screen paths, component ids, product-list names,
 * user properties, search and bookseller actions, scan sources, delete types, banner names, and
 * the companion's event names, parameter keys and values. Nothing here sends or formats an event;
 * code that tracks picks an enum entry and reads its string property, or reads a companion
 * constant. Screen paths that end in the id marker contain the literal "{ID}" text, because the
 * enum never substitutes a real id. Some enums carry no string at all, so they expose only their
 * Kotlin name and ordinal.
 */
package eu.alvilio.domain.tracking

/**
 *  All shared event and param names
 */
class TrackingConst{
    /**
     * @param screenName is used to track the current screen
     */
    enum class ScreenName(val screenName: String) {
        /**
         * Each entry's screenName is a path-like string. The Kotlin entry name is separate from
         * that string, so renaming an entry does not change what is tracked, but editing the
         * string does.
         */
        LOGIN_MANDANT_SELECTION("/laenderauswahl"),
        INSPIRATION("/home"),
        SETTINGS("/kunde"),
        SCANNER_CHOOSER("/scanner/verteiler"),
        SCANNER_ARTICLE("/scanner/artikel"),
        /**
         * $ID_PLACEHOLDER is the companion's compile-time constant, so this value is literally
         * "/sortiment/{ID}". Nothing in the enum replaces the marker. For an id 123, a caller
         * would call replace(ID_PLACEHOLDER, "123") to get "/sortiment/123".
         */
        PRODUCT_LINE("/sortiment/$ID_PLACEHOLDER"),
        PRODUCT_CONTENT_LINE("/redaktionelleliste/$ID_PLACEHOLDER"),
        CATEGORY_PAGE("/kategorie/$ID_PLACEHOLDER"),
        SEARCH_RESULT_PAGE("/suche"),
        /**
         * The entry name is kept in German as it stands. Its value follows the same pattern as the
         * others: a fixed prefix, then the "{ID}" marker as the last segment.
         */
        KOMPETENZBAUSTEIN_RESULT_PAGE("/kompetenzbaustein/$ID_PLACEHOLDER"),
        SERIES_RESULT_PAGE("/artikelergebnis/serien/$ID_PLACEHOLDER"),
        /**
         * This is a separate path under "/suche" rather than a flag on SEARCH_RESULT_PAGE. An
         * empty result is therefore reported as its own screen.
         */
        SEARCH_EMPTY("/suche/nullTreffer"),
        LEGACY_ARTICLE_DETAIL_PAGE("/artikeldetails/$ID_PLACEHOLDER"),
        /**
         * The "anmelden" segment sits before the marker, so the id stays the last path segment.
         * This matches the non-login path in LEGACY_ARTICLE_DETAIL_PAGE.
         */
        LEGACY_ARTICLE_DETAIL_PAGE_LOGIN("/artikeldetails/anmelden/$ID_PLACEHOLDER"),
        ARTICLE_DETAIL_PAGE("/artikeldetailseite/$ID_PLACEHOLDER"),
        /**
         * This path has no marker, so the gallery is tracked under one shared path whatever the
         * article. The same holds for the review screens below.
         */
        ARTICLE_DETAIL_PAGE_GALLERY("/artikeldetailseite/galerie"),
        ARTICLE_DETAIL_PAGE_EDIT_REVIEW("/artikeldetailseite/kundenbewertung-verfassen"),
        ARTICLE_DETAIL_PAGE_EDIT_REVIEW_LOGIN_MODAL("/artikeldetailseite/kundenbewertung-verfassen/anmelden"),
        ARTICLE_DETAIL_PAGE_ALL_REVIEWS("/artikeldetailseite/kunden-bewertungen"),
        ARTICLE_DETAIL_PAGE_ALL_BOOKSELLER_REVIEWS("/artikeldetailseite/buchhaendler-bewertungen"),
        WISHLIST("/merkliste"),
        WISHLIST_SHARE_SCREEN("/merkliste/teilen"),
        WISHLIST_SHARED("/geteilteliste"),
        HISTORY("/verlauf"),
        STORE_OVERVIEW("/filialen"),
        STORE_REGION_OVERVIEW("/filialen/showBundesland"),
        STORE_BY_REGION("/filialen/showBundesland/$ID_PLACEHOLDER"),
        STORE_BY_LOCATION("/filialen/showStadt"),
        STORE_BY_LOCATION_MAP("/filialen/showStadt/map"),
        /**
         * ${ID_PLACEHOLDER} with braces yields the same text as the unbraced form, giving
         * "/filialen/showDetail/{ID}".
         */
        STORE_DETAIL("/filialen/showDetail/${ID_PLACEHOLDER}"),
        EVENT_DETAILS("/veranstaltungen/showDetail/${ID_PLACEHOLDER}"),
        EVENT_OVERVIEW("/veranstaltungen"),
        BOOKSELLER_SUGGESTION("/rezensent/vorschlag"),
        BOOKSELLER_FAVORITE("/rezensent/favoriten"),
        BOOKSELLER_OVERVIEW("/rezensent"),
        BOOKSELLER_DETAIL("/rezensent/showDetail/$ID_PLACEHOLDER"),
        PUSH_OVERVIEW("/push/inbox"),
        PUSH_SETTINGS("/push/einstellungen"),
        USER_REVIEW("/nutzerbewertungen"),
        NEXT_SEARCH("/next/suche"),
        NEXT_GRAPH("/next/graph/$ID_PLACEHOLDER"),
        SCHOOLBOOK_LANDINGPAGE("/schulbuch/landingpage"),
        SCHOOLBOOK_SCANNER("/schulbuch/scanner"),
        SCHOOLBOOK_RESULT_LIST("/schulbuch/liste"),
        SCHOOLBOOK_ERROR("/schulbuch/fehler"),
        SCHOOLBOOK_ERROR_TIPS("/schulbuch/fehler/tipps"),
        SCHOOLBOOK_ERROR_ALTERNATIVE("/schulbuch/fehler/alternative"),

        /**
         * All store-payment screens share the "/filialbezahlung" prefix.
         */
        STORE_PAYMENT_CART("/filialbezahlung/einkaufstasche"),
        STORE_PAYMENT_SCANNER_QR_CODE("/filialbezahlung/qrcodescanner"),
        STORE_PAYMENT_SCANNER_ARTICLE("/filialbezahlung/artikelscanner"),
        /**
         * The start screens are numbered 0 to 3 in the path itself. Only screen 0 has outcome
         * variants, given by the next two entries.
         */
        STORE_PAYMENT_START_SCREEN_0("/filialbezahlung/startscreen/0"),
        /**
         * The suffixes "filiale_gefunden" and "keine_verbindung" correspond to Component
         * STORE_PAYMENT_SCREEN_0_STORE_FOUND and STORE_PAYMENT_SCREEN_0_NO_STORE_FOUND. Those
         * components use hyphens instead of underscores, so the strings are not interchangeable.
         */
        STORE_PAYMENT_START_SCREEN_0_STORE_FOUND("/filialbezahlung/startscreen/0/filiale_gefunden"),
        STORE_PAYMENT_START_SCREEN_0_NO_STORE_FOUND("/filialbezahlung/startscreen/0/keine_verbindung"),
        STORE_PAYMENT_START_SCREEN_1("/filialbezahlung/startscreen/1"),
        STORE_PAYMENT_START_SCREEN_2("/filialbezahlung/startscreen/2"),
        STORE_PAYMENT_START_SCREEN_3("/filialbezahlung/startscreen/3"),
        STORE_PAYMENT_PAYMENT_METHODS("/filialbezahlung/zahlarten"),
        STORE_PAYMENT_PAYMENT_SELF_CHECKOUT("/filialbezahlung/sco-code"),
        STORE_PAYMENT_PAYMENT_THANK_YOU("/filialbezahlung/sb-bezahlung-erfolg"),

        /**
         * Both data-privacy paths share the "/datensenden" root, and the settings screen nests
         * under it.
         */
        DATA_PRIVACY_OVERLAY("/datensenden"),
        DATA_PRIVACY_SETTINGS("/datensenden/einstellungen"),

        CART_SCREEN("/warenkorb"),

        /** \brief The in app reading library screen */
        IN_APP_READING_BIBLIOTHEK("/lesen/bibliothek"),

        /** \brief The in app reader */
        IN_APP_READING_READER("/lesen/reader"),

        /** \brief Login modal of the in app reader */
        IN_APP_READING_READER_LOGIN("/lesen/reader/anmelden"),

        /**
         * The onboarding paths use underscores in a single segment, unlike the nested slash form
         * of most other screens. Any consumer splitting on "/" therefore sees only one segment.
         */
        ONBOARDING_BEGIN("/onboarding_begin"),

        ONBOARDING_PAGE_1("/onboarding_page_1"),

        ONBOARDING_PAGE_2("/onboarding_page_2"),

        ONBOARDING_COMPLETE("/onboarding_complete"),

        ACCOUNT_DELETION("/konto-loeschen"),

        ACCOUNT_DELETION_SUCCESS("/konto-loeschen/erfolg"),

        BONUS_PROGRAM_LOGIN("/bonusprogramme/anmelden"),

        /**
         * \brief Article input of the used book purchase (Gebrauchtbuch Ankauf)
         */
        USED_BOOK_ARTICLE_INPUT("/gebrauchtbuchankauf/artikeleingabe"),

        /**
         * The no-offer outcome is its own path, "preisangebot-kein-ankauf", not a sub-path of this
         * entry. A prefix match on "/gebrauchtbuchankauf/preisangebot" would still match both
         * strings.
         */
        USED_BOOK_PRICE_OFFER("/gebrauchtbuchankauf/preisangebot"),

        USED_BOOK_PRICE_OFFER_NO_OFFER("/gebrauchtbuchankauf/preisangebot-kein-ankauf"),
    }

    /**
     * Used to track every shown component.
     * Every component needs a unique id.
     */
    enum class Component(val text: String) {
        /**
         * Each entry's text is a component id. The doc comment above asks for unique ids, but the
         * compiler only checks that entry names are unique, not that the strings are.
         */
        STORE_PAYMENT_SCREEN_0_INITIAL("startscreen-0-initial"),
        STORE_PAYMENT_SCREEN_0_STORE_FOUND("startscreen-0-filiale-gefunden"),
        STORE_PAYMENT_SCREEN_0_NO_STORE_FOUND("startscreen-0-keine-verbindung"),

        STORE_PAYMENT_LOCATION_PERMISSION_DENIED_DIALOG("scan-und-go-standortfreigabe-abgelehnt-dialog"),

        /**
         * This entry shares its Kotlin name with ScreenName.STORE_PAYMENT_PAYMENT_METHODS, but the
         * value differs ("scan-and-go-zahlarten" versus "/filialbezahlung/zahlarten"). References
         * must be qualified by the enum type to pick the right one.
         */
        STORE_PAYMENT_PAYMENT_METHODS("scan-and-go-zahlarten"),
        STORE_PAYMENT_PAYMENT_SELF_CHECKOUT("scan-and-go-sco-code"),

        /**
         * The coarse and fine location system dialogs have separate ids. The two permission levels
         * are therefore reported apart.
         */
        LOCATION_PERMISSION_SYSTEM_DIALOG("standortfreigabe-systemdialog"),
        FINE_LOCATION_PERMISSION_SYSTEM_DIALOG("genaue-standortfreigabe-systemdialog"),

        CUSTOMER_REVIEWS_CREATE("bewertung-verfassen"),
        CUSTOMER_REVIEWS_ALL("kundenbewertungen-seite"),
        CUSTOMER_REVIEWS_FILTER_OVERLAY("kundenbewertungen-filter"),
        CUSTOMER_REVIEWS_ITEM("kundenbewertungen-einzelne-bewertung"),
        CUSTOMER_REVIEWS_INFORMATION_DIALOG("informationen-zu-bewertungen-dialog"),

        REPORT_REVIEW_DIALOG("bewertung-melden-dialog"),

        /**
         * The page-level id "artikeldetailseite" is a prefix of most of the article ids that
         * follow. ARTICLE_RATING_STARS does not have that prefix.
         */
        ARTICLE_DETAIL_PAGE("artikeldetailseite"),
        ARTICLE_GALLERY("artikeldetailseite-galerie"),
        ARTICLE_GALLERY_FULLSCREEN("artikeldetailseite-galerie-vollbild"),
        ARTICLE_HEADER("artikeldetailseite-header"),
        ARTICLE_RATING_STARS("bewertungs-sterne-header"),

        // bottom bars
        ARTICLE_PURCHASE_BOX_ONLINE("kaufenbox-versand"),
        ARTICLE_PURCHASE_CLICK_AND_COLLECT("kaufenbox-click-and-collect"),
        ARTICLE_PURCHASE_DIGITAL_ARTICLE("kaufenbox-artikel-erhalten"),
        ARTICLE_PURCHASE_AUDIO_BOOK_ABO("kaufenbox-hoerbuch-abo"),

        ARTICLE_DETAILS("artikeldetailseite-artikeldetails"),
        ARTICLE_DESCRIPTION("beschreibung"),
        ARTICLE_CUSTOMER_REVIEWS("kundenbewertungen-teaser"),
        ARTICLE_BOOKSELLER_REVIEWS_TEASER("buchhaendler-bewertungen-teaser"),
        ARTICLE_AUDIO_PLAYER("hoerprobe-player"),
        ARTICLE_STICKY_ADD_TO_CART("artikeldetailseite-sticky-add-to-cart"),
        ARTICLE_NAVIGATION_BAR("artikeldetailseite-navigationsbar"),

        /**
         * The value is spelled "artikledetailseite", unlike the neighbouring "artikeldetailseite"
         * ids. A prefix match on the latter will not find this slider.
         */
        ARTICLE_SERIES_SLIDER("artikledetailseite-serienslider"),
        ARTICLE_RECOMMENDATION_SLIDER("artikeldetailseite-empfehlungsslider"),
        /**
         * These two ids contain slashes and differ only in the trailing level number, 1 or 2.
         */
        ARTICLE_FORMAT_SELECTION_SLIDER_1("artikel-detail/seite/formatauswahl-ebene-1"),
        ARTICLE_FORMAT_SELECTION_SLIDER_2("artikel-detail/seite/formatauswahl-ebene-2"),

        // Start Seite
        INSPIRATION_RECON_INTREST_SLIDER1("startseite-empfehlungs-interessen-slider-1"),
        INSPIRATION_RECON_INTREST_SLIDER2("startseite-empfehlungs-interessen-slider-2"),
        INSPIRATION_RECON_INTREST_SLIDER3("startseite-empfehlungs-interessen-slider-3"),
        INSPIRATION_RECON_INTREST_SLIDER4("startseite-empfehlungs-interessen-slider-4"),

        /**
         * List and grid presentations of one result set get separate ids via the "-list" and
         * "-grid" suffixes. The category, editorial list, kompetenzbaustein and series pairs below
         * follow the same pattern.
         */
        SEARCH_RESULT_LIST("suchergebnis-list"),
        SEARCH_RESULT_GRID("suchergebnis-grid"),
        SEARCH_RESULT_EMPTY("0-treffer-empfehlungen"),

        CATEGORY_LIST("kategorienliste-list"),
        CATEGORY_GRID("kategorienliste-grid"),

        PRODUCT_CONTENT_LINE_LIST("redaktionelle-liste-list"),
        PRODUCT_CONTENT_LINE_GRID("redaktionelle-liste-grid"),

        KOMPETENZBAUSTEIN_LIST("kompetenzbaustein-list"),
        KOMPETENZBAUSTEIN_GRID("kompetenzbaustein-grid"),

        SERIES_LIST("serie-list"),
        SERIES_GRID("serie-grid"),

        SHARED_LIST("geteilte-liste"),
        CART("warenkorb"),
        HISTORY("zuletzt-angesehene-artikel"),

        ACCOUNT_DELETION("konto-loeschen"),
        ACCOUNT_DELETION_CONFIRM_DIALOG("konto-loeschen-bestaetigungsdialog"),
        ACCOUNT_DELETION_SUCCESS("konto-loeschen-erfolg"),

        /**
         * This value uses underscores, while the surrounding ids use hyphens.
         */
        IN_APP_READING_CONSUMER_APP_INFO_BANNER("in_app_reading_tolino_info_banner"),

        // Menu
        LOGOUT("logout"),
        MY_ACCOUNT("mein-konto"),
        WISHLIST("merkzettel"),
        WISHLIST_SNACK_BAR("merkzettel-seite-snackbar"),

        // ANMELDE DIALOG
        LOGIN_MODAL_BONUS_CARD("anmelde-modal-bonus-card"),
        LOGIN_MODAL_BONUS_PROGRAM("anmelde-modal-bonus-programme"),
        LOGIN_MODAL_SYNC_WISHLIST("anmelde-modal-merkzettel-synchornisieren"),
        LOGIN_MODAL_IN_APP_READER("anmelde-modal-lesen-in-der-app"),
        LOGIN_MODAL_EDIT_REVIEW("anmelde-modal-bewertung-verfassen"),

        /**
         * \brief Schulbuchscanner (/schulbuch/...).
         */
        SCHOOLBOOK_SCANNER_PAGE("schulbuchscanner/seite"),

        /**
         * \brief Funnel des Gebrauchtbuch-Ankaufs (/gebrauchtbuchankauf/...).
         */
        USED_BOOK_CLOSE_DIALOG("gebrauchtbuchankauf/schliessen"),
        USED_BOOK_ARTICLE_INPUT("gebrauchtbuchankauf/artikeleingabe"),
        USED_BOOK_ARTICLE_INPUT_KEYBOARD("gebrauchtbuchankauf/artikeleingabe/tastatur"),
        USED_BOOK_SHIPPING_CART("gebrauchtbuchankauf/versandbox"),
        USED_BOOK_SHIPPING_CART_EMPTY("gebrauchtbuchankauf/versandbox-leer"),
        USED_BOOK_PRICE_OFFER("gebrauchtbuchankauf/preisangebot"),

        // Onboarding
        ONBOARDING_START("onboarding/start"),

        ONBOARDING_THEMES("onboarding/seite-1"),

        ONBOARDING_PRODUCT_LINES("onboarding/seite-2"),

        /**
         * This is the last entry; its value is the fixed string "unbekannte-komponente".
         */
        UNKNOWN("unbekannte-komponente")
    }

    /**
     * Tracking names of the article lists
     */
    enum class OriginProductList(val trackingListName: String) {
        /**
         * The value is "NotSet", a non-empty string. A list without a real origin still reports a
         * concrete name rather than nothing.
         */
        NOT_SET("NotSet"),

        SCHOOLBOOK("Schulbuchergebnisse"),
        STORE_PAYMENT("Filialbezahlung"),

        SEARCH_GRID("Suchergebnis_grid"),
        SEARCH_LIST("Suchergebnis_list"),
        /**
         * The list names mix separators: underscores for the grid/list pairs, spaces or hyphens
         * elsewhere. Each value is used exactly as written.
         */
        SEARCH_EMPTY_SLIDER_RECOMENDATION("0 Treffer Empfehlungen"),

        CATEGORY_GRID("Kategorieliste_grid"),
        CATEGORY_LIST("Kategorieliste_list"),

        KOMPETENZ_BAUSTEIN_GRID("Kompetenzbaustein_grid"),
        KOMPETENZ_BAUSTEIN_LIST("Kompetenzbaustein_list"),

        PRODUCT_CONTENT_LINE_LIST("Redaktionelle Liste-list"),
        PRODUCT_CONTENT_LINE_GRID("Redaktionelle Liste-grid"),

        SERIES_GRID("Serie_grid"),
        SERIES_LIST("Serie_list"),

        // WISHLIST
        WISHLIST("Merkzettel"),
        WISHLIST_HISTORY("Merkzettel Verlauf"),
        WISHLIST_SHARED("Geteilte Liste"),

        // Article sliders
        ARTICLE_SLIDER_ADP_RECOMMENDATION("Artikeldetailseite Empfehlungen Slider"),
        ARTICLE_SLIDER_ADP_SERIES("Artikeldetailseite Serien Slider"),
        /**
         * The name says wishlist, but the value starts with "Warenkorb". The string, not the name,
         * is what any consumer reads.
         */
        ARTICLE_SLIDER_WISHLIST("Warenkorb Merkzettel Slider"),
        ARTICLE_SLIDER_WISHLIST_LAST_SEEN("Merkzettel Zuletzt angesehen Slider"),
        ARTICLE_SLIDER_INSPIRATION_1_RECOMMENDATION("Startseite Empfehlungen 1"),
        ARTICLE_SLIDER_INSPIRATION_1_RECOMMENDATION_INTERESTS("Startseite Empfehlungen Interessen 1"),
        ARTICLE_SLIDER_INSPIRATION_2_RECOMMENDATION("Startseite Empfehlungen 2"),
        ARTICLE_SLIDER_INSPIRATION_2_RECOMMENDATION_INTERESTS("Startseite Empfehlungen Interessen 2"),
        ARTICLE_SLIDER_INSPIRATION_3_RECOMMENDATION("Startseite Empfehlungen 3"),
        ARTICLE_SLIDER_INSPIRATION_3_RECOMMENDATION_INTERESTS("Startseite Empfehlungen Interessen 3"),
        ARTICLE_SLIDER_INSPIRATION_4_RECOMMENDATION("Startseite Empfehlungen 4"),
        ARTICLE_SLIDER_INSPIRATION_4_RECOMMENDATION_INTERESTS("Startseite Empfehlungen Interessen 4"),
        ARTICLE_SLIDER_INSPIRATION_FAVORITE_BOOKSELLER_LIST("Lieblingsbuchhaendler Artikelslider"),
        BOOKSELLER_PROFILE_ARTICLE_RECOS("Buchhaendler Profil - Empfehlungen"),
        BOOKSELLERS_RECOMMENDATIONS_ARTICLE_RECOS("Lieblings-Buchhaendler Vorschlaege - Letzte Bewertungen"),
        BOOKSELLERS_MY_FAVORITES_ARTICLE_RECOS("Lieblings-Buchhaendler Favoriten - Letzte Bewertungen"),

        /**
         * \brief Articles scanned with the order scanner.
         */
        ARTICLE_ORDERSCANNER_LIST("Artikelscanner"),

        /**
         * \brief Articles shown in a next graph.
         */
        NEXT_GRAPH_ARTICLE_LIST("Next Graph"),

        /**
         * Entries end with a trailing comma, which Kotlin allows. New entries can be appended
         * without touching this line.
         */
        SEARCH_SUGGESTION_PRODUCTS("Suchevorschlaege - Produkte"),
        ADP_RECO_PANEL("Artikeldetailseite Reco Panel"),
    }

    /**
     * This enum has no string property, so code using it can get only name() or ordinal. Renaming
     * a constant changes name(), and reordering changes ordinal.
     */
    enum class UserProperty {
        USER_TRACKING_ID,
        MANDANT_ID, // ID of mandant
        LAENDERVARIANTE,
        USER_APP_VERSION,
        AUTHENTICATED,
        USER_DEVICE_MANIFACTURER,
        NOTIFICATION_ENABLED,
        ENVIRONMENT,
    }

    /**
     * There is exactly one checkout type. Like UserProperty, it carries no text.
     */
    enum class CheckoutType {
        STORE_PAYMENT,
    }

    /**
     * CUSTOM_TERM and HISTORY have their own texts. The suggestion-based actions all start with
     * "Vorschlagssuche_" followed by the suggestion source.
     */
    enum class SearchAction(val text: String) {
        CUSTOM_TERM("Eigener Suchbegriff"),
        HISTORY("Vorschlagssuche_Suchhistorie"),

        SUGGESTION_TERM("Vorschlagssuche_Vorgeschlagene Suchbegriffe"),
        SUGGESTION_TERM_CATEGORY("Vorschlagssuche_Suchbegriffe in Kategorie"),
        SUGGESTION_SERIE("Vorschlagssuche_Serie"),
        SUGGESTION_PRODUCT("Vorschlagssuche_Produkte")
    }

    /**
     * FOLLOW and UNFOLLOW are an opposite pair, and OPEN records visiting a bookseller's page.
     */
    enum class BooksellerAction(val text: String) {
        FOLLOW("Lieblingsbuchhändler setzen"),
        UNFOLLOW("Lieblingsbuchhändler entfernen"),
        OPEN("Buchhändlerseite aufrufen"),
    }

    /**
     * Where the scan was started from
     */
    enum class ScanSource(val text: String) {
        /**
         * These entries use PascalCase, unlike the other enums' upper-case names. This affects any
         * code that relies on name().
         */
        External("externer Einsprung"),
        Internal("App-interner Scanner"),
        FeatureStorePayment("Startcode-Scanner"),
    }

    /**
     * Two types of interaction
     */
    enum class DeleteType {
        /**
         * There is no text property, so the two interaction types can be told apart only by name()
         * or ordinal.
         */
        SWIPE_TO_DELETE,
        // delete onClick
        ICON_CLICK,
    }

    /**
     * Each banner's text is a short tag, mostly with underscores. BOOKSELLER's text contains the
     * umlaut "ä".
     */
    enum class InspirationBanner(val text: String) {
        INSTORE_PAYMENT("Scan_Go"),
        BOOKSELLER("Lieblingsbuchhändler"),
        NEXT("Next"),
        SCHOOLBOOK("Schulbuch_Scan"),
        BONUS_CARD("Bonuscard"),
        BONUS_PROGRAM("Bonusprogramme"),
        LIVE_SHOPPING("Live_Shopping"),
        STORE("Buchhandlungen"),
        BESTSELLER("Aktuelle_Bestseller"),
        GIFT_CARD("Geschenkkarten"),
        IN_APP_READING("Ebooks_Lesen")
    }

    /**
     * The enum name is spelled as it stands. Each value names a banner type together with where it
     * appears.
     */
    enum class PromitionBanner(val text: String) {
        NEWEST("Neuheiten - Slider"),
        ADP("Themenwelten - Banner - Artikeldetailseite")
    }

    /**
     * Every member here is const val, so each value is inlined at compile time. This is what lets
     * ScreenName's initializers embed ID_PLACEHOLDER in string templates before the companion is
     * otherwise used.
     */
    companion object {

        //! Universal event names.
        const val EVENT_NAME_ARTICLE_LIST = "Artikelliste"

        /**
         * The two store event names differ: "Filiale" for store actions in general, and
         * "Filialabholung" for the pickup flow.
         */
        const val EVENT_NAME_STORES = "Filiale"
        const val EVENT_NAME_STORE_PICKUP = "Filialabholung"

        const val EVENT_NAME_BOOKSELLER = "Buchhändler"

        const val EVENT_NAME_ABO = "Abo"

        const val EVENT_NAME_NEXT = "Next"

        /**
         * The constant's name says rating dialog, but the value sent is "Feedback".
         */
        const val EVENT_NAME_RATING_DIALOG = "Feedback"

        //
        // EVENT PARAMS
        //

        const val EVENT_PARAM_LABEL = "eventLabel"
        /**
         * EVENT_PARAM_LABEL and EVENT_PARAM_ACTION are parameter keys, not values. The VALUE_*
         * constants and enum texts are the kind of strings placed under such keys.
         */
        const val EVENT_PARAM_ACTION = "eventAction"

        // Search
        const val EVENT_PARAM_SEARCH_QUERY = "suchbegriff"

        //
        // EVENT VALUES
        //

        /**
         * \brief The value Filiale suchen was clicked.
         */
        const val VALUE_STORE_SEARCH = "Filiale suchen"

        /**
         * \brief The value used to track interaction in the pick up a store or set a favorite page.
         */
        const val VALUE_ALL_STORES_AND_SEARCH = "Alle Filialen und Suche"

        /**
         * \brief The value Filiale öffnen was clicked.
         */
        const val VALUE_STORE_OPEN = "Filialseite öffnen"

        /**
         * \brief User has tapped on a store to set it as a pickup store.
         */
        const val VALUE_STORE_PICKUP = "Filiale auswählen"

        /**
         * \brief User has tapped on favorite icon in a store.
         */
        const val VALUE_STORE_FAVORITE = "Favoritenfiliale setzen"

        /**
         *\brief The button to start buying an abo was clicked.
         */
        const val VALUE_ABOSHOP_BUY = "Step 1: Im Abo kaufen"

        /**
         * \brief Used if MatNr cannot be determined.
         */
        const val MAT_NR_FALLBACK = "MatNr missing"

        /**
         * \brief id-placeholder
         */
        const val ID_PLACEHOLDER = "{ID}"
    }
}
