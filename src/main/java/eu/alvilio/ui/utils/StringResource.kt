/*
 * Defers a formatted string resource lookup until a Context is given; equality and hashing use the
 * ID plus the contents of the argument array.
 */
package eu.alvilio.ui.utils

import android.content.Context

class StringResource(private val id: Int, private vararg val formatArgs: Any) : StringProvider {

    override fun equals(other: Any?) =
        other is StringResource && other.id == id && other.formatArgs.contentEquals(formatArgs)

    override fun hashCode(): Int {
        var result = id
        result *= 31
        result += formatArgs.contentHashCode()
        return result
    }

    override fun resolve(context: Context): String = context.getString(id, *formatArgs)
}
