/*
 * Hosts the My Lists screen as a tab layout over a ViewPager2 paged by MyListsPagerAdapter.
 * onCreateView inflates the binding, wires the adapter, tab styling and tab titles, then keeps the
 * binding until onDestroyView clears it. As a bottom navigation reselect listener it jumps back to
 * the first page.
 */
package eu.alvilio.app.ui.mylists

import app.ui.binding.MyListsTabFragmentBinding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.google.android.material.navigation.NavigationBarView
import com.google.android.material.tabs.TabLayoutMediator

import dagger.android.DispatchingAndroidInjector

import eu.alvilio.app.R
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.tablayout.TabSelectionStyle

import javax.inject.Inject

/**
 * Shows different list information inside a tab layout
 */
class MyListsTabFragment : BaseFragment(), NavigationBarView.OnItemReselectedListener {
    @Inject
    lateinit var tabStyler: TabSelectionStyle

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    /**
     * Non-null only between onCreateView and onDestroyView; every use goes through safe calls, so
     * events arriving after the view is gone do nothing.
     */
    private var binding: MyListsTabFragmentBinding? = null

    override val screenTrackInfo: ScreenTrackInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val localBinding = MyListsTabFragmentBinding.inflate(inflater, container, false)
        initViews(localBinding)
        binding = localBinding
        return localBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onNavigationItemReselected(item: MenuItem) {
        // Page 0 is the wishlist tab, so reselecting the bottom navigation item returns to it.
        binding?.viewPager?.setCurrentItem(0)
    }

    private fun initViews(binding: MyListsTabFragmentBinding) {
        binding.viewPager.adapter = MyListsPagerAdapter(this)

        binding.tabLayout.addOnTabSelectedListener(tabStyler)

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                // Titles key off raw positions: 1 gets the viewed articles title, while 0 or any
                // other position falls back to the wishlist title.
                1 ->
                    tab.setText(R.string.my_list_tab_viewed_articles_title)
                else ->
                    tab.setText(R.string.my_list_tab_wishlist_title)
            }
        }.attach()
    }

    companion object {
        fun newInstance(): MyListsTabFragment {
            return MyListsTabFragment()
        }
    }
}
