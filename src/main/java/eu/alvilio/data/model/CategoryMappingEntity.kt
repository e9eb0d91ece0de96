/*
 * Pairs the default category template with the list of categories, mapped by Moshi.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CategoryMappingEntity(
    val defaultCategoryInfo: CategoryTemplateEntity,
    val categories: List<CategoryEntity>
) : Serializable
