/*
 * A serializable sample; serializing one with a non-null preview also needs Picture to be
 * Serializable.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class Sample(
    val type: SampleType,
    val url: String?,
    val trailerPreviewImage: Picture?
) : Serializable
