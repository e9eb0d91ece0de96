package eu.alvilio.domain.model

import java.io.Serializable

/**
 * Both name and description are required; neither may be null.
 */
data class Copyright(
    val name: String,
    val description: String,
) : Serializable
