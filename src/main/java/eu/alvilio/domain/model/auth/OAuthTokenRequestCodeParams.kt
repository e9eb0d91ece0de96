package eu.alvilio.domain.model.auth

data class OAuthTokenRequestCodeParams(
    val username: String,
    val code: String,
    val nativeTrigger: Boolean
) {
    companion object {
        /**
         * Create a new [OAuthTokenRequestCodeParams] object from a given map containing the callback param key - value pairs.
         *
         * @param params The callback param key - value pairs.
         * @param nativeTrigger Whether the code request was triggered natively.
         * @return The params, or null if the auth code or the username is missing.
         */
        fun createFromCallbackParam(params: Map<String, String>, nativeTrigger: Boolean = true): OAuthTokenRequestCodeParams? {
            // Either key missing yields null instead of a partial object; empty values still pass.
            val authCode = params["authCode"] ?: return null
            val username = params["username"] ?: return null
            // The callback's "authCode" value is stored as code.
            return OAuthTokenRequestCodeParams(username, authCode, nativeTrigger)
        }
    }
}
