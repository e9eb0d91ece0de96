/*
 * Pairs a nullable retail price with a nullable previous price.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class AlvilioClubPrice(
  val retailPrice: Price?,
  val previousPrice: Price?
) : Serializable
