/*
 * Pairs a category name with its Long katToolId, as a Serializable value.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class ProductLineCategoryNode(
    val name: String,
    val katToolId: Long
) : Serializable
