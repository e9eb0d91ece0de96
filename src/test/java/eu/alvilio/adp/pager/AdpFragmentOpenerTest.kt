/*
 * Checks which of two paths AdpFragmentOpener takes for a click: the new detail page through an
 * opener interface, or a legacy AdpFragment put in by a fragment transaction. Fakes held in fields
 * capture both outcomes. newDetail records one line of matNr, retNr and origin per call, and the
 * transaction stores the fragment it was asked to replace. opener builds the class with a feature
 * config that turns on only the all-sortiments flag, and only when the test asks for it. clicked
 * builds opening data with two matNrs, so the clicked one and the first one can be told apart.
 */
package eu.alvilio.adp.pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.TextConfig
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.ui.navigation.ArticleDetailFragmentOpenerInterface
import eu.alvilio.ui.navigation.OpenAdpData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** AdpFragmentOpener's choice between the new article detail page and the legacy pager. */
@RunWith(RobolectricTestRunner::class)
class AdpFragmentOpenerTest {

    /**
     * Holds one entry per open call, so a list of exactly one also proves the page was opened
     * once.
     */
    private val newDetailOpened = mutableListOf<String>()
    /**
     * Stays null unless the legacy path replaced a fragment.
     */
    private var legacyFragment: Fragment? = null

    private val newDetail = object : ArticleDetailFragmentOpenerInterface {
        override fun open(matNr: String, retNr: String?, originProductList: TrackingConst.OriginProductList) {
            newDetailOpened += "$matNr $retNr $originProductList"
        }
    }

    /** Records the fragment the opener puts into the content frame. */
    private val fragmentManager = object : FragmentManager() {
        // Each call returns a new transaction. Only replace records anything, and the commits do
        // nothing, so no real fragment lifecycle runs.
        override fun beginTransaction(): FragmentTransaction = object : FragmentTransaction() {
            override fun replace(containerViewId: Int, fragment: Fragment, tag: String?): FragmentTransaction {
                legacyFragment = fragment
                return this
            }
            override fun commit() = 0
            override fun commitAllowingStateLoss() = 0
            override fun commitNow() {}
            override fun commitNowAllowingStateLoss() {}
        }
    }

    private fun opener(newAdpForAllSortiments: Boolean) = AdpFragmentOpener(
        fragmentManager,
        object : FeatureConfig {
            override fun getText(textConfig: TextConfig) = ""
            override fun getTextList(textConfig: TextConfig) = emptyList<String>()
            // Every feature other than the all-sortiments flag reads as off.
            override fun isFeatureEnabled(feature: Feature) = feature == Feature.NEW_ADP_ALL_SORTIMENTS && newAdpForAllSortiments
        },
        newDetail,
    )

    /**
     * The parameter list starts with 999 while the clicked matNr defaults to 111, so each test can
     * see which one the opener picked.
     */
    private fun clicked(shopType: ShopType, matNr: String? = "111") = OpenAdpData(
        articleParameter = ServiceParameter.ArticleParameter.MatNrParam(listOf("999", "111")),
        clickedArticleMatNr = matNr,
        retNr = "R7",
        shopType = shopType,
        originProductList = TrackingConst.OriginProductList.ADP_RECO_PANEL,
    )

    @Test
    fun toysOpenTheNewDetailPageForTheClickedArticleEvenWithTheFlagOff() {
        opener(newAdpForAllSortiments = false).openWithAdpData(clicked(ShopType.TOYS))

        assertEquals(listOf("111 R7 ADP_RECO_PANEL"), newDetailOpened)
        assertNull(legacyFragment)
    }

    @Test
    fun otherShopsOpenTheNewDetailPageOnlyWithTheFlag_fallingBackToTheFirstMatNr() {
        // With no clicked matNr, the expected pick is the first matNr of the parameter list, 999.
        opener(newAdpForAllSortiments = true).openWithAdpData(clicked(ShopType.BOOKS, matNr = null))

        assertEquals(listOf("999 R7 ADP_RECO_PANEL"), newDetailOpened)
        assertNull(legacyFragment)
    }

    @Test
    fun withTheFlagOffOtherShopsOpenTheLegacyPagerWithTheWholeOpeningData() {
        val data = clicked(ShopType.BOOKS)

        opener(newAdpForAllSortiments = false).openWithAdpData(data)

        assertTrue(newDetailOpened.isEmpty())
        val fragment = legacyFragment as AdpFragment
        // The legacy fragment must carry the same opening data under the openAdpData key.
        assertEquals(data, fragment.requireArguments().getSerializable("openAdpData"))
    }

    @Test
    fun withoutAnyMatNrEvenToysOpenTheLegacyPager() {
        // There is neither a parameter list nor a clicked matNr, so no matNr exists to hand to the
        // new page.
        val data = OpenAdpData(
            articleResultListParameter = null,
            clickedArticleMatNr = null,
            shopType = ShopType.TOYS,
            originProductList = TrackingConst.OriginProductList.NOT_SET,
        )

        opener(newAdpForAllSortiments = true).openWithAdpData(data)

        assertTrue(newDetailOpened.isEmpty())
        assertTrue(legacyFragment is AdpFragment)
    }
}
