/*
 * Supplies the two My Lists pages to a ViewPager2. Position 0 builds a new wishlist fragment and 1
 * a local history fragment; other positions yield a blank Fragment, which a count of 2 keeps from
 * being requested.
 */
package eu.alvilio.app.ui.mylists

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import eu.alvilio.app.ui.localhistory.LocalHistoryFragment
import eu.alvilio.app.ui.wishlist.WishlistFragment

class MyListsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    companion object {
        const val WISHLIST_TAB = 0
        const val LOCAL_HISTORY_TAB = 1
    }

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        WISHLIST_TAB -> WishlistFragment()
        LOCAL_HISTORY_TAB -> LocalHistoryFragment()
        else -> Fragment()
    }
}
