/*
 * Serializable sort setting whose criterion may be null.
 */
package eu.alvilio.domain.interactor.search

import java.io.Serializable

data class ExpertSearchRequestBodySortation(val sortierKriterium: String?) : Serializable
