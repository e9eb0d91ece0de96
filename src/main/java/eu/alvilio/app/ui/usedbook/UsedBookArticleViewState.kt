/*
 * Immutable state for one used-book article; only title and matNr are required.
 */
package eu.alvilio.app.ui.usedbook

import eu.alvilio.ui.utils.StringProvider

data class UsedBookArticleViewState(
    val authors: String?,
    val title: String,
    val format: String?,
    val price: StringProvider?,
    val isbn13: String?,
    val coverUrl: String?,
    val matNr: String
)
