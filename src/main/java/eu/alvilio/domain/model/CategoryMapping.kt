/*
 * Serializable list of categories plus a template holding the default category info.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class CategoryMapping(
    val defaultCategoryInfo: CategoryTemplate,
    val categories: List<Category>,
) : Serializable
