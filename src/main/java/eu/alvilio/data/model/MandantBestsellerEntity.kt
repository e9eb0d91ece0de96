/*
 * Holds two required strings, title and id, and is Java-serializable.
 */
package eu.alvilio.data.model

import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class MandantBestsellerEntity(
    val title: String,
    val id: String
) : Serializable
