/*
 * Wraps a plain string as a StringValue, a StringProvider that resolves to itself.
 */
package eu.alvilio.ui.utils

fun String.toStringValue() = StringValue(this)
