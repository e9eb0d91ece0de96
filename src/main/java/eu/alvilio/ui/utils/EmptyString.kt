/*
 * String provider that resolves to an empty string for any context.
 */
package eu.alvilio.ui.utils

import android.content.Context

object EmptyString : StringProvider {
    override fun resolve(context: Context): String {
        return ""
    }
}
