/*
 * Provides a fixed literal string, ignoring the Context, compared by its text.
 */
package eu.alvilio.ui.utils

import android.content.Context

class StringValue(private val string: String) : StringProvider {

    override fun equals(other: Any?) = other is StringValue && other.string == string

    override fun hashCode() = string.hashCode()

    override fun resolve(context: Context) = string
}
