/*
 * Exception type with no fields or message, visible only inside its module.
 */
package eu.alvilio.app.ui.articleresultlist

internal class NotFoundWithFilterException : Exception()
