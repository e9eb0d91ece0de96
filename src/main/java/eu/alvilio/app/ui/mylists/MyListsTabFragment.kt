package eu.alvilio.app.ui.mylists

import V4.U_2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.google.android.material.navigation.e_2
import com.google.android.material.tabs.d_2

import dagger.android.DispatchingAndroidInjector

import eu.alvilio.app.R
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.tablayout.TabSelectionStyle

import javax.inject.Inject

/**
 * Shows different list information inside a tab layout
 */
class MyListsTabFragment : BaseFragment(), e_2.b_2 {
    @Inject
    lateinit var tabStyler: TabSelectionStyle

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    private var binding: U_2? = null

    override fun getScreenTrackInfo(): ScreenTrackInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Views are set up before the field is assigned, so initViews works on its parameter only.
        val localBinding = U_2.c(inflater)
        initViews(localBinding)
        binding = localBinding
        return localBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps no view references after the view is gone; later callers use
        // safe calls.
        binding = null
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        // Reselecting the tab jumps back to position 0, the wishlist tab.
        binding?.b?.setCurrentItem(0)
    }

    private fun initViews(binding: U_2) {
        binding.b.adapter = MyListsPagerAdapter(this)

        binding.c.h(tabStyler)

        // Titles map position 1 to viewed articles and every other position to wishlist, matching
        // the adapter's tab constants.
        d_2(binding.c, binding.b) { tab, position ->
            when (position) {
                1 ->
                    tab.n(R.string.my_list_tab_viewed_articles_title)
                else ->
                    tab.n(R.string.my_list_tab_wishlist_title)
            }
        }.a()
    }

    companion object {
        fun newInstance(): MyListsTabFragment {
            return MyListsTabFragment()
        }
    }
}
