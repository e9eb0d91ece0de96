/*
 * Supplies ViewPager2 pages for an article-detail pager. A subclass supplies each position's item
 * through getItemAtPosition, the extractor turns it into an Article, and that article's matNr
 * builds an AdpPageFragment. currentPage and originProductList are read only when a fragment is
 * created, so they should be set before the pages they affect are created.
 */
package eu.alvilio.adp.pager

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import eu.alvilio.adp.AdpPageFragment
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.tracking.TrackingConst

abstract class AbstractAdpPagerAdapter<T>(
    fragment: Fragment,
    private val retNr: String?,
    private val articleExtractor: (T) -> Article?
) : FragmentStateAdapter(fragment) {

    /**
     * Set through setCurrentPageIndex and handed to every newly built page fragment next to that
     * page's own position.
     */
    internal var currentPage: Int = 0
    var offscreenLimit: Int = 0
    private var originProductList = TrackingConst.OriginProductList.NOT_SET

    override fun createFragment(position: Int): Fragment {
        val matNr: String? = getItemAtPosition(position)?.let { articleExtractor(it)?.matNr }
        // Positions without an article get an empty placeholder page
        val fragment = when (matNr) {
            null -> Fragment()
            else -> AdpPageFragment.newInstance(position, currentPage, matNr, false, retNr, originProductList)
        }
        return fragment
    }

    abstract fun getItemAtPosition(position: Int): T?

    fun setCurrentPageIndex(pageIndex: Int) {
        currentPage = pageIndex
    }

    fun setOriginProductList(originProductList: TrackingConst.OriginProductList) {
        this.originProductList = originProductList
    }
}
