/*
 * Stores the user's data privacy choices, the bug tracking and personal tracking flags, in their
 * own private preferences file, along with the consent version they were given for. Two checks
 * read these values: whether consent was ever given, and whether it predates
 * TRACKER_VERSION_IN_APP. Each check can be cleared on its own by a reset method.
 */
package eu.alvilio.data.local.preferences

import android.content.Context
import eu.alvilio.data.util.AbstractPreferences
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository

class DataPrivacyPreferences(
    context: Context
) : AbstractPreferences(
    preferences = context.getSharedPreferences(
        DATA_PRIVACY_PREFS_FILE,
        Context.MODE_PRIVATE
    )
), DataPrivacyPreferencesRepository {

    override var isBugTrackingEnabled by preferences.boolean(
        key = BUG_TRACKING,
        def = false
    )

    override var isPersonalTrackingEnabled by preferences.boolean(
        key = PERSONAL_TRACKING,
        def = false
    )

    /** user version of dpo setting */
    private var dataPrivacyVersion by preferences.int(KEY_TRACKER_VERSION, -1)

    /**
     * The stored version defaults to -1 and TRACKER_VERSION_IN_APP is 0. An update is therefore
     * required until setDataPrivacyFlags writes 0, or whenever resetLastVersion removes the key.
     */
    override fun isDataPrivacyUpdateRequired(): Boolean {
        return dataPrivacyVersion < TRACKER_VERSION_IN_APP
    }

    /**
     * Checks key presence, not values, so a stored false for both flags still counts as answered.
     * Missing either key is enough to require the dialog.
     */
    override fun isDataPrivacyInitiallyRequired(): Boolean {
        return !preferences.contains(BUG_TRACKING)
                || !preferences.contains(PERSONAL_TRACKING)
    }

    override fun setDataPrivacyFlags(isBugTrackingEnabled: Boolean, isPersonalTrackingEnabled: Boolean) {
        this.isBugTrackingEnabled = isBugTrackingEnabled
        this.isPersonalTrackingEnabled = isPersonalTrackingEnabled
        this.dataPrivacyVersion = TRACKER_VERSION_IN_APP
    }

    /**
     * Removes only the two flags and leaves the version key. Afterwards
     * isDataPrivacyInitiallyRequired returns true, while isDataPrivacyUpdateRequired is
     * unaffected.
     */
    override fun resetDataPrivacySettings() {
        preferences
            .edit()
            .remove(BUG_TRACKING)
            .remove(PERSONAL_TRACKING)
            .apply()
    }

    /**
     * Removing the key makes dataPrivacyVersion read its default of -1, so
     * isDataPrivacyUpdateRequired becomes true.
     */
    override fun resetLastVersion() {
        preferences
            .edit()
            .remove(KEY_TRACKER_VERSION)
            .apply()
    }

    companion object {
        const val DATA_PRIVACY_PREFS_FILE = "data_privacy_prefs"

        const val KEY_TRACKER_VERSION = "tracker_version"
        const val TRACKER_VERSION_IN_APP = 0

        const val BUG_TRACKING = "BUG_TRACKING"
        const val PERSONAL_TRACKING = "PERSONAL_TRACKING"
    }

}
