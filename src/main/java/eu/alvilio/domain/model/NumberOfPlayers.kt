/*
 * Serializable player-count range whose lower and upper bounds may each be null.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class NumberOfPlayers(
 val from: Int?,
 val to: Int?
) : Serializable
