/*
 * Hosts the three-tab bookseller tips screen, where a tab layout is mediated onto a ViewPager2
 * whose pages come from BooksellerPagerAdapter. The view binding exists only from onCreateView to
 * onDestroyView, so calls that use it, such as the pager callback's tab switch, do nothing outside
 * that window. Each page change hides the soft keyboard and asks the adapter to refresh the newly
 * selected page. The tab named in the arguments is applied once, when the view is first built.
 */
package app.bookseller

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.viewpager2.widget.ViewPager2
import bookseller.databinding.TipsBinding
import bookseller.resources.StringIds
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.navigation.BooksellerTipsOpenerInterface
import eu.alvilio.ui.tablayout.TabSelectionStyle
import javax.inject.Inject

class BooksellerTipsFragment : BaseFragment(), BooksellerPagerCallback, HasAndroidInjector {
    @Inject
    lateinit var tabStyler: TabSelectionStyle
    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Any>
    private var binding: TipsBinding? = null
    /**
     * Set in onCreateView before the page-change listener that uses it is registered.
     */
    private lateinit var pagerAdapter: BooksellerPagerAdapter

    override fun androidInjector(): AndroidInjector<Any> = supportFragmentInjector
    override val screenTrackInfo: ScreenTrackInfo?
        get() = null

    override fun selectAllBooksellersTab() {
        // Reached through the navigator's refresh; the safe calls make it a no-op while no view
        // exists.
        binding?.viewPager?.setCurrentItem(BooksellerTipsOpenerInterface.StartingTab.TAB_ALL_BOOKSELLERS.index, true)
    }

    /**
     * These labels must match the adapter's createFragment order, which uses the same split of 0,
     * 1 and everything else.
     */
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        tab.setText(
            when (position) {
                0 -> StringIds.tabSuggestions
                1 -> StringIds.tabFavorites
                else -> StringIds.tabOverview
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = TipsBinding.inflate(inflater, container, false).also { tipsBinding ->
            tipsBinding.tabLayout.addOnTabSelectedListener(tabStyler)

            pagerAdapter = BooksellerPagerAdapter(this)
            tipsBinding.viewPager.adapter = pagerAdapter
            // With three pages, a limit of 2 keeps every page within the retained range of
            // whichever page is selected.
            tipsBinding.viewPager.setOffscreenPageLimit(2)

            TabLayoutMediator(tipsBinding.tabLayout, tipsBinding.viewPager, this::configureTab).attach()
            tipsBinding.viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    activity?.getSystemService(Context.INPUT_METHOD_SERVICE)?.let { service ->
                        val inputMethodManager: InputMethodManager? =
                            service.takeIf { it is InputMethodManager } as? InputMethodManager

                        inputMethodManager?.hideSoftInputFromWindow(
                            tipsBinding.viewPager.windowToken, 0
                        )
                    }
                    // Only the page at position 2 has a stored reference, so selecting tab 0 or 1
                    // refreshes nothing.
                    pagerAdapter.refreshFragment(position)
                }
            })

            val startingTab = arguments?.let { args ->
                if (Build.VERSION.SDK_INT >= 33) {
                    args.getSerializable(STARTING_TAB, BooksellerTipsOpenerInterface.StartingTab::class.java)
                } else {
                    args.getSerializable(STARTING_TAB) as? BooksellerTipsOpenerInterface.StartingTab
                }
            }
            // The starting tab is applied only once, then cleared
            startingTab?.index?.let { index ->
                tipsBinding.viewPager.setCurrentItem(index)
                // Without clearing, every later view recreation from the same arguments, such as a
                // return from the back stack, would jump back to that tab.
                arguments?.putSerializable(STARTING_TAB, null)
            }
        }

        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolbarTitle(StringIds.toolbarTitle)
    }

    companion object FACTORY {
        private const val STARTING_TAB = "starting_tab"

        fun newInstance(
            startingTab: BooksellerTipsOpenerInterface.StartingTab = BooksellerTipsOpenerInterface.StartingTab.TAB_SUGGESTIONS
        ) =
            BooksellerTipsFragment().apply {
                arguments = Bundle().also {
                    it.putSerializable(STARTING_TAB, startingTab)
                }
            }
    }
}
