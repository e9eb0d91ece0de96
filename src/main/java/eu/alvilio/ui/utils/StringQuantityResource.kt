/*
 * Defers a plural string lookup, comparing instances by ID, quantity and argument contents.
 */
package eu.alvilio.ui.utils

import android.content.Context

class StringQuantityResource(
    private val id: Int,
    private val quantity: Int,
    private vararg val formatArgs: Any
) : StringProvider {

    override fun equals(other: Any?) =
        other is StringQuantityResource
                && other.id == id
                && other.quantity == quantity
                && other.formatArgs.contentEquals(formatArgs)

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + quantity
        result += formatArgs.contentHashCode()
        return result
    }

    /**
     * The quantity is passed twice: once to choose the plural form and once as the first format
     * argument, ahead of formatArgs.
     */
    override fun resolve(context: Context): String =
        context.resources.getQuantityString(id, quantity, quantity, *formatArgs)
}
