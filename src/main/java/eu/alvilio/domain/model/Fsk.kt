/*
 * Holds an age rating number and its text as a serializable value; either part may be null.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class Fsk(
    val fskAge: Int?,
    val text: String?
) : Serializable
