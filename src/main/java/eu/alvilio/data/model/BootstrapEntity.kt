/*
 * A Serializable holder for lists of LinkEntity and MandantEntity plus one
 * BootstrapSettingsEntity.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass

import java.io.Serializable

@JsonClass(generateAdapter = true)
data class BootstrapEntity(
    val links: List<LinkEntity>,
    val mandants: List<MandantEntity>,
    val settings: BootstrapSettingsEntity
) : Serializable
