package eu.alvilio.domain.model

import java.io.Serializable

/**
 * One choice of a filter group. parameterKey and parameterValue form the search query filter;
 * parameterValue is rewritten by the price slider ("min - max"). minimum/maximum are the chosen
 * slider bounds, absoluteMinimum/absoluteMaximum the bounds the result allows.
 */
data class AfterSearchNavigationElement(
    val active: Boolean,
    val id: String,
    val name: String?,
    val hitCount: Int,
    val parameterKey: String?,
    var parameterValue: String?,
    val autoSelected: Boolean,
    val minimum: Int,
    val maximum: Int,
    val absoluteMinimum: Int,
    val absoluteMaximum: Int,
    val hexColor: String?
) : Serializable
