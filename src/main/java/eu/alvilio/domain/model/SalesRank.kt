/*
 * Serializable pair of a nullable category number and a nullable Long rank count.
 */
package eu.alvilio.domain.model

import java.io.Serializable

data class SalesRank(
    val category: Int?,
    val rankCount: Long?
) : Serializable
