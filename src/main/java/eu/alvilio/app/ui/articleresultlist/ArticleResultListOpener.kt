/*
 * Opens the article result list screen from several entry points. Each method wraps its inputs in
 * the matching ArticleResultListParameter subtype, builds a fragment from it and hands that
 * fragment to the given FragmentManager through replaceWithBackstackToContentFrame. The parameter
 * is the only thing that differs between entry points, so the fragment receives nothing else.
 */
package eu.alvilio.app.ui.articleresultlist

import androidx.fragment.app.FragmentManager

import eu.alvilio.domain.interactor.search.ArticleResultListParameter
import eu.alvilio.ui.navigation.ArticleResultListOpenerInterface
import eu.alvilio.ui.navigation.replaceWithBackstackToContentFrame

class ArticleResultListOpener(private val fragmentManager: FragmentManager) : ArticleResultListOpenerInterface {
    /**
     * The child id becomes the category id of a category expert search, and the parent id may be
     * null and is passed on as is.
     */
    override fun openWithCategoryId(childKatToolId: Long, name: String, parentKatToolId: Long?) {
        val searchParameter = ArticleResultListParameter.createCategoryExpertSearch(
            categoryId = childKatToolId,
            listName = name,
            parentCategoryId = parentKatToolId
        )
        val fragment = ArticleResultListFragment.newInstance(parameter = searchParameter)

        fragmentManager.replaceWithBackstackToContentFrame(fragment)
    }

    override fun openWithCmsId(fallbackTitle: String, cmsId: String) {
        val searchParameter = ArticleResultListParameter.ProductLineParameter(
            cmsId = cmsId,
            fallbackTitle = fallbackTitle
        )
        val fragment = ArticleResultListFragment.newInstance(parameter = searchParameter)

        fragmentManager.replaceWithBackstackToContentFrame(fragment)
    }

    override fun openWithKompetenzbaustein(kompetenzbausteinId: String) {
        val searchParameter = ArticleResultListParameter.Kompetenzbaustein(kompetenzbausteinId = kompetenzbausteinId)
        val fragment = ArticleResultListFragment.newInstance(searchParameter)
        fragmentManager.replaceWithBackstackToContentFrame(fragment = fragment)
    }

    /**
     * Used when the caller already holds a complete parameter, so nothing is wrapped.
     */
    override fun openWithSearchParameter(parameter: ArticleResultListParameter) {
        val fragment = ArticleResultListFragment.newInstance(parameter = parameter)
        fragmentManager.replaceWithBackstackToContentFrame(fragment = fragment)
    }

    override fun openWithSeries(matNr: String) {
        val searchParameter = ArticleResultListParameter.SeriesParameter(matNr = matNr)
        val fragment = ArticleResultListFragment.newInstance(parameter = searchParameter)

        fragmentManager.replaceWithBackstackToContentFrame(fragment)
    }
}
