package eu.alvilio.domain.repository

/**
 * lastModifiedInMillis stays null until the first reminder time is stored.
 */
interface UsedBookPreferences {

    /**
     * Last reminder timestamp in UTC milliseconds.
     * Initially it will be null.
     */
    var lastModifiedInMillis: Long?
}
