/*
 * Carries a producer's display text with an optional typ, as a Serializable value.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class Producer(
    val text: String,
    val typ: String?,
) : Serializable
