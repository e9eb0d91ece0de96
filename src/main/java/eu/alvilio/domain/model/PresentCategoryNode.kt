/*
 * Serializable category node that pairs a name with its cmsId.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class PresentCategoryNode(
    val name: String,
    val cmsId: String
): Serializable
