package eu.alvilio.app.ui.activities.web

import android.net.Uri

/**
 * Appends the current epoch milliseconds, keeping existing parameters, e.g. a?b=1 becomes
 * a?b=1&timestamp=<millis>.
 */
fun String.addTimestampToUrl(): String =
    Uri.parse(this)
        .buildUpon()
        .appendQueryParameter("timestamp", System.currentTimeMillis().toString())
        .toString()
