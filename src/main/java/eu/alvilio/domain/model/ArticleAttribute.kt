/*
 * Serializable flag with optional display text and description for an article feature such as
 * family sharing.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class ArticleAttribute(
    val active: Boolean,
    val text: String?,
    val description: String?,
) : Serializable
