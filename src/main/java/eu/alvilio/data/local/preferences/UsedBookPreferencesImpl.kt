package eu.alvilio.data.local.preferences

import android.content.Context
import eu.alvilio.data.util.AbstractPreferences
import eu.alvilio.domain.repository.UsedBookPreferences
import javax.inject.Inject

/**
 * Speichert den Zeitpunkt der letzten Änderung für gebrauchte Bücher.
 * `null` bedeutet, dass noch kein Wert gespeichert wurde.
 */
class UsedBookPreferencesImpl @Inject constructor(context: Context) :
    AbstractPreferences(context.getSharedPreferences(USED_BOOK_PREFS_FILE, Context.MODE_PRIVATE)),
    UsedBookPreferences {

    override var lastModifiedInMillis: Long? by preferences.nullableLong(KEY_LAST_MODIFIED)

    companion object {
        // Renaming the file or the key orphans values already stored, so lastModifiedInMillis
        // reads as null again on existing installs.
        private const val USED_BOOK_PREFS_FILE = "used_book_prefs"
        private const val KEY_LAST_MODIFIED = "used_book_last_modified"
    }
}
