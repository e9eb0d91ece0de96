/*
 * Holds UI and configuration choices: grid toggles, floating alert flags, keyed text, feature and
 * local feature-flag values, and the active pricebox tab index.
 */
package eu.alvilio.domain.repository

import eu.alvilio.domain.interactor.flags.LocalFeatureFlag

interface ConfigPreferences {
    fun isSortimentShowAsGrid(): Boolean
    fun setSortimentShowAsGrid(isShowAsGrid: Boolean)
    fun getBooksellerReviewsShowAsGrid(): Boolean
    fun setBooksellerReviewsShowAsGrid(isShowAsGrid: Boolean)
    fun getFloatingAlertInspirationCTALoginEnabled(): Boolean
    fun setFloatingAlertInspirationCTALoginEnabled(enabled: Boolean)
    fun getFloatingAlertWishlistCTALoginEnabled(): Boolean
    fun setFloatingAlertWishlistCTALoginEnabled(enabled: Boolean)
    fun getFloatingAlertBooksellerTipsActivitySeen(): Boolean
    fun setFloatingAlertBooksellerTipsActivitySeen(seen: Boolean)

    fun getTextConfigValue(feature: TextConfig): String?
    fun setTextConfigValue(feature: TextConfig, value: String?)

    /**
     * A nullable Boolean gives each feature three states: true, false and null. The setter accepts
     * all three.
     */
    fun getFeatureConfigValue(feature: Feature): Boolean?
    fun setFeatureConfigValue(feature: Feature, value: Boolean?)

    fun getLocalFeatureFlagValue(feature: LocalFeatureFlag): Boolean?
    fun setLocalFeatureFlagValue(feature: LocalFeatureFlag, value: Boolean?)

    var activePriceboxTab: Int
}
