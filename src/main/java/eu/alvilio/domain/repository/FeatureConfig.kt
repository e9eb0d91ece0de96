/*
 * Resolves text, text lists and feature switches, all with non-null results.
 */
package eu.alvilio.domain.repository

interface FeatureConfig {
    fun getText(textConfig: TextConfig): String
    fun getTextList(textConfig: TextConfig): List<String>
    fun isFeatureEnabled(feature: Feature): Boolean
}
