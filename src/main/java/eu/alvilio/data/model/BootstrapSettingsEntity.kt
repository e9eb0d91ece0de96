/*
 * Holds bootstrap settings that Moshi maps to and from JSON; only disabledMandants has a default,
 * an empty list.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BootstrapSettingsEntity(
    val disabledMandants: List<DisabledMandantEntity> = emptyList(),
    val categoryMapping: CategoryMappingEntity,
    val sortOptions: List<String>,
    val giftCardValidationRegex: String?
) : Serializable
