/*
 * Pairs an article with a date so both can be stored or passed together as one serializable entry.
 */
package eu.alvilio.domain.model

import java.io.Serializable
import java.util.Date

data class LocalHistoryArticle(
    val article: Article,
    val date: Date,
) : Serializable
