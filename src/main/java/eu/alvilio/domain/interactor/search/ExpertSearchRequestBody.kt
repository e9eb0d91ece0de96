/*
 * Serializable request body that pairs a search configuration with string search options.
 */
package eu.alvilio.domain.interactor.search

import java.io.Serializable

data class ExpertSearchRequestBody(val konfiguration: ExpertSearchRequestBodyConfiguration,
                              val suchoptionen: Map<String, String>) : Serializable
