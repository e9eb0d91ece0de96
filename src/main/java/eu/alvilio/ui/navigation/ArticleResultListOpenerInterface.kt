/*
 * Declares several ways to open an article result list, each keyed by a different source. Only the
 * category variant has defaults: an empty name and no parent id.
 */
package eu.alvilio.ui.navigation

import eu.alvilio.domain.interactor.search.ArticleResultListParameter

interface ArticleResultListOpenerInterface {
    fun openWithSearchParameter(parameter: ArticleResultListParameter)
    fun openWithCategoryId(childKatToolId: Long, name: String = "", parentKatToolId: Long? = null)
    fun openWithSeries(matNr: String)
    fun openWithKompetenzbaustein(kompetenzbausteinId: String)
    fun openWithCmsId(fallbackTitle: String, cmsId: String)
}
