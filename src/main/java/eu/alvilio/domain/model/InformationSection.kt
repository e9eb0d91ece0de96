/*
 * Serializable bundle of text sections for one item; bullet points and the additional key-value
 * map are never null, while the warning list may be.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class InformationSection(
    val description: String?,
    val review: String?,
    val warning: List<String>?,
    val bulletPoints: List<String>,
    val features: String?,
    val additionalInformation: Map<String, String>,
) : Serializable
