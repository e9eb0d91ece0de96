/*
 * Process-wide singleton keeping URL rewrite state: substring rules, regex rules and a fallback
 * proxy base. createProxyUrl chooses a base with findUrlToRemap and joins it to the target through
 * prepareUrl. The add methods set hasUrlRemapSetup; reset clears rules and proxy but keeps
 * isEnabled.
 */
package eu.alvilio.domain.util

object UrlProxyHandler {

    private var hasUrlRemapSetup: Boolean = false
    private var proxyUrl: String? = null

    private var urlReMapper: MutableMap<String, String> = HashMap()
    private var regexReMapper: MutableMap<Regex, String> = HashMap()

    private var isEnabled: Boolean = true

    // Proxying is not applied in this build; the target url is returned unchanged
    fun applyProxyUrl(targetUrl: String?): String? {
        if (targetUrl == null) return null
        return targetUrl
    }

    private fun createProxyUrl(targetUrl: String): String {
        val urlToApply = findUrlToRemap(targetUrl)
        return prepareUrl(urlToApply, targetUrl)
    }

    private fun findUrlToRemap(url: String): String? {
        // Substring rules win over regex rules; among several matching keys, HashMap order
        // decides.
        val urlMapping = urlReMapper.keys.firstOrNull { targetUrl ->
            url.contains(targetUrl)
        }?.let { urlReMapper[it] }
        if (urlMapping != null) return urlMapping

        // A regex must match the whole URL; otherwise proxyUrl, possibly null, is the fallback.
        return regexReMapper.keys.firstOrNull { targetUrl ->
            targetUrl.matches(url)
        }?.let { regexReMapper[it] } ?: proxyUrl
    }

    private fun prepareUrl(url: String?, targetUrl: String): String {
        return if (url.isNullOrBlank()) {
            targetUrl
        } else {
            url + replaceHttp(targetUrl)
        }
    }

    /**
     * Removes every occurrence, not only a leading scheme.
     */
    private fun replaceHttp(url: String): String {
        return url
            .replace("https://", "")
            .replace("http://", "")
    }

    fun addRegexToRemap(regex: Regex, targetUrl: String) {
        hasUrlRemapSetup = true
        regexReMapper[regex] = targetUrl
    }

    fun addSuffixToProxyUrl(suffix: String) {
        proxyUrl?.let {
            setup(it.removeSuffix("/") + "_" + suffix)
        }
    }

    fun addUrlToRemap(oldUrl: String, targetUrl: String) {
        hasUrlRemapSetup = true
        urlReMapper[oldUrl] = targetUrl
    }

    fun isEnabled() = isEnabled

    fun reset() {
        proxyUrl = null
        hasUrlRemapSetup = false
        urlReMapper.clear()
        regexReMapper.clear()
    }

    fun setEnabled(isEnabled: Boolean) {
        this.isEnabled = isEnabled
    }

    fun setup(proxyUrl: String): String? {
        throw IllegalStateException("Use an url proxy in release mode is not allowed.")
    }
}
