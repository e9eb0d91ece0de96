/*
 * Carries two boolean options as a Serializable data class.
 */
package eu.alvilio.domain.interactor.search

import java.io.Serializable

data class ExpertSearchArticleServiceOptionsRequestBody(
    val werkArtikel: Boolean,
    val artikelServiceAufrufen: Boolean,
): Serializable
