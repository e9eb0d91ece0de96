/*
 * Holds the mutable search settings (query, sort filter, selected store and results count), kept
 * Serializable for saved presenter state.
 */
package app.bookseller.overview

import app.bookseller.overview.BooksellerSearchPresenter.FilterType
import eu.alvilio.domain.model.pos.StoreInfo
import java.io.Serializable

class SearchConfigModel(
    var query: String?,
    var currentFilter: FilterType,
    var currentStore: StoreInfo?,
    var resultsCount: Int
) : Serializable
