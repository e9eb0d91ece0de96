/*
 * Serializable configuration that bundles pagination, sorting, multi-value filters and article
 * service options for an expert search request body.
 */
package eu.alvilio.domain.interactor.search

import java.io.Serializable

/**
 * The filter map links each key to a list of accepted values.
 */
data class ExpertSearchRequestBodyConfiguration(val paginierung: ExpertSearchRequestBodyPagination,
                                           val sortierung: ExpertSearchRequestBodySortation,
                                           val filter: Map<String, List<String>>,
                                           val artikelServiceOptionen: ExpertSearchArticleServiceOptionsRequestBody) : Serializable {
}
