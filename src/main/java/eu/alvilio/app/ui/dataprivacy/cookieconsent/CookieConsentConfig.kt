package eu.alvilio.app.ui.dataprivacy.cookieconsent

import eu.alvilio.app.R

/**
 * Cookie consent variant, identified by its JavaScript key and shown with its help text.
 */
enum class CookieConsentConfig(val jsKey: String, val helpTextRes: Int) {
    LIVEBUY(
        jsKey = "livebuy",
        helpTextRes = R.string.data_privacy_conditional_info_livebuy
    ),
    DEFAULT(
        jsKey = "",
        helpTextRes = R.string.data_privacy_conditional_info_default
    );

    companion object {
        /**
         * Lowercases each key and compares it with jsKey as given. A null or unmatched value
         * yields DEFAULT.
         */
        fun getBuyJsKey(jsKey: String?): CookieConsentConfig =
            values().find { it.jsKey.lowercase() == jsKey } ?: DEFAULT
    }
}
