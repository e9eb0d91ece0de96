package eu.alvilio.domain.repository

import eu.alvilio.domain.model.MandantType

/**
 * Keys are written out rather than derived from constant names (INSTORE_PAYMENT reads
 * flag_scan_and_go). Renaming a constant leaves its remote key unchanged, and two constants
 * sharing one key would read the same remote value.
 */
enum class Feature(
        /**
         * Key that is set in Firebase Remote Feature config that enables feature
         */
        val firebaseKey: String,

        /**
         * Mandanten for whom the feature is enabled
         */
        val enabledForMandantTypeList: List<MandantType>
) {
    TRACK_PURCHASE_FROM_BOOKSELLER(
            firebaseKey = "flag_track_purchase_from_bookseller",
            enabledForMandantTypeList = listOf(
                    MandantType.ALVILIO_DE,
                    MandantType.ALVILIO_AT,
                    MandantType.ORELL_FUESSLI,
                    MandantType.OSIANDER
            )
    ),
    DIGITAL_ARTICLE_PURCHASABLE(
        firebaseKey = "flag_digital_article_purchasable",
        enabledForMandantTypeList = listOf(MandantType.ALVILIO_DE, MandantType.ALVILIO_AT, MandantType.OSIANDER)
    ),
    /**
     * Empty list, unlike every other feature here: no mandant type is named.
     */
    DIGITAL_ABO_ARTICLE_PURCHASABLE(
        firebaseKey = "flag_digital_abo_article_purchasable",
        enabledForMandantTypeList = listOf()
    ),
    NEXT(
            firebaseKey = "flag_next",
            enabledForMandantTypeList = listOf(
                    MandantType.ALVILIO_DE,
                    MandantType.ALVILIO_AT,
                    MandantType.ORELL_FUESSLI,
                    MandantType.OSIANDER
            )
    ),

    IN_APP_READING(
            firebaseKey = "flag_read_in_app",
            enabledForMandantTypeList = listOf(
                    MandantType.ALVILIO_DE
            )
    ),

    SCHOOLBOOK_SCANNER(
            firebaseKey = "flag_schoolbook_scanner",
            enabledForMandantTypeList = listOf(
                    MandantType.ALVILIO_DE,
                    MandantType.OSIANDER
            )
    ),

    /**
     * Shares the flag_scan_and_go prefix with STORE_PAYMENT_LOCATION, which adds a location access
     * suffix. Both list the same mandant types.
     */
    INSTORE_PAYMENT(
            firebaseKey = "flag_scan_and_go",
            enabledForMandantTypeList = listOf(
                    MandantType.ALVILIO_DE,
                    MandantType.ALVILIO_AT,
                    MandantType.OSIANDER
            )
    ),

    STORE_PAYMENT_LOCATION(
            firebaseKey = "flag_scan_and_go_location_access",
            enabledForMandantTypeList = listOf(
                    MandantType.ALVILIO_DE,
                    MandantType.ALVILIO_AT,
                    MandantType.OSIANDER
            )
    ),

    BONUS_CARD(
            firebaseKey = "flag_bonus_card",
            enabledForMandantTypeList = listOf(
                    MandantType.ALVILIO_AT
            )
    ),

    ARTICLE_SLIDER_INSPIRATION_LARGE(
            firebaseKey = "flag_article_slider_start_page_large",
            enabledForMandantTypeList = listOf(
                    MandantType.ALVILIO_DE,
                    MandantType.ALVILIO_AT,
                    MandantType.ORELL_FUESSLI,
                    MandantType.OSIANDER
            )
    ),

    MY_ACCOUNT_PAYMENT_METHOD(
        firebaseKey = "flag_my_account_payment_method",
        enabledForMandantTypeList = listOf(
            MandantType.ALVILIO_DE,
            MandantType.ALVILIO_AT,
            MandantType.ORELL_FUESSLI,
            MandantType.OSIANDER
        )
    ),

    /**
     * Purchases logged to Firebase as native GA4 purchase events (store payment, FirebaseTracker).
     */
    NATIVE_GA4_PURCHASE_TRACKING(
        firebaseKey = "flag_native_ga4_purchase_tracking",
        enabledForMandantTypeList = listOf(
            MandantType.ALVILIO_DE,
            MandantType.ALVILIO_AT,
            MandantType.ORELL_FUESSLI,
            MandantType.OSIANDER
        )
    )
}
