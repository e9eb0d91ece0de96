/*
 * Pairs a title and a text string as one preview input.
 */
package eu.alvilio.ui.design.component

internal data class PreviewData(val title: String, val text: String)
