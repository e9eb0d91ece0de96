/*
 * Copies an expert search request between its data entity and its domain form, field by field, in
 * both directions. Pagination, sort criterion, filter, article service options and suchoptionen
 * pass through unchanged; only the nested wrapper types differ. The two directions are not
 * symmetric. The domain side has no identification part, so reading an entity drops its
 * identifikationsBean, and writing one always creates it with a null sessionId. The class holds no
 * state, so either method can be called at any time and in any order.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.model.search.result.ExpertArticleSearchRequestBodyEntity
import eu.alvilio.data.model.search.result.ExpertSearchRequestBodyConfigurationEntity
import eu.alvilio.data.model.search.result.ExpertSearchRequestBodyEntity
import eu.alvilio.data.model.search.result.ExpertSearchRequestBodyIdentificationEntity
import eu.alvilio.data.model.search.result.ExpertSearchRequestBodyPaginationEntity
import eu.alvilio.data.model.search.result.ExpertSearchRequestBodySortationEntity
import eu.alvilio.domain.interactor.search.ExpertSearchArticleServiceOptionsRequestBody
import eu.alvilio.domain.interactor.search.ExpertSearchRequestBody
import eu.alvilio.domain.interactor.search.ExpertSearchRequestBodyConfiguration
import eu.alvilio.domain.interactor.search.ExpertSearchRequestBodyPagination
import eu.alvilio.domain.interactor.search.ExpertSearchRequestBodySortation
import javax.inject.Inject

class ExpertSearchRequestBodyMapper @Inject constructor() {

    /**
     * Reads every value through entity.konfiguration, so the entity and its nested configuration,
     * pagination, sortation and service option objects must be present as their types require. The
     * identification part is never read.
     */
    fun mapFromEntity(entity: ExpertSearchRequestBodyEntity): ExpertSearchRequestBody {
        return ExpertSearchRequestBody(
            konfiguration = ExpertSearchRequestBodyConfiguration(
                paginierung = ExpertSearchRequestBodyPagination(
                    anzahlArtikelProSeite = entity.konfiguration.paginierung.anzahlArtikelProSeite,
                    gewuenschteSeite = entity.konfiguration.paginierung.gewuenschteSeite
                ),
                sortierung = ExpertSearchRequestBodySortation(
                    sortierKriterium = entity.konfiguration.sortierung.sortierKriterium
                ),
                filter = entity.konfiguration.filter,
                artikelServiceOptionen = ExpertSearchArticleServiceOptionsRequestBody(
                    werkArtikel = entity.konfiguration.artikelServiceOptionen.werkArtikel,
                    artikelServiceAufrufen = entity.konfiguration.artikelServiceOptionen.artikelServiceAufrufen,
                )
            ),
            suchoptionen = entity.suchoptionen
        )
    }

    /**
     * Builds a complete entity from the domain request. Because the domain carries no session, the
     * identification part is always filled with a null sessionId.
     */
    fun mapToEntity(domain: ExpertSearchRequestBody): ExpertSearchRequestBodyEntity {
        return ExpertSearchRequestBodyEntity(
            konfiguration = ExpertSearchRequestBodyConfigurationEntity(
                paginierung = ExpertSearchRequestBodyPaginationEntity(
                    anzahlArtikelProSeite = domain.konfiguration.paginierung.anzahlArtikelProSeite,
                    gewuenschteSeite = domain.konfiguration.paginierung.gewuenschteSeite
                ),
                sortierung = ExpertSearchRequestBodySortationEntity(
                    sortierKriterium = domain.konfiguration.sortierung.sortierKriterium
                ),
                identifikationsBean = ExpertSearchRequestBodyIdentificationEntity(
                    sessionId = null,
                ),
                filter = domain.konfiguration.filter,
                artikelServiceOptionen = ExpertArticleSearchRequestBodyEntity(
                    werkArtikel = domain.konfiguration.artikelServiceOptionen.werkArtikel,
                    artikelServiceAufrufen = domain.konfiguration.artikelServiceOptionen.artikelServiceAufrufen,
                )
            ),
            suchoptionen = domain.suchoptionen
        )
    }
}
