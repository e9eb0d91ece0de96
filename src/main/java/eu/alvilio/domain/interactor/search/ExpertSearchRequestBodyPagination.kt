/*
 * Serializable paging settings: the number of articles per page and the requested page.
 */
package eu.alvilio.domain.interactor.search

import java.io.Serializable

data class ExpertSearchRequestBodyPagination(val anzahlArtikelProSeite: Int,
                                        val gewuenschteSeite: Int) : Serializable
