/*
 * Supplies the three pages of a ViewPager2 tab pager and builds a fresh fragment for each position
 * on demand. For position 2 and above it also keeps a weak reference to the built fragment, so
 * refreshFragment can reach that fragment later without keeping it alive.
 */
package app.bookseller

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.bookseller.overview.BooksellerOverviewFactory
import bookseller.suggestion.BooksellerSuggestionFragment
import eu.alvilio.ui.fragments.BaseFragment
import fenleto.FenleToFragment
import java.lang.ref.WeakReference

/**
 * Pager adapter for the bookseller tips tabs
 */
class BooksellerPagerAdapter(
    fragment: Fragment
) : FragmentStateAdapter(fragment) {
    /**
     * Keyed by pager position. Entries are written only in createFragment's else branch, so
     * positions 0 and 1 never have one and refreshFragment returns null for them.
     */
    private val fragments = SparseArray<WeakReference<BaseFragment>?>()

    companion object {
        const val MAX_TABS = 3
    }

    /**
     * Creates corresponding fragment for position
     */
    override fun createFragment(position: Int): Fragment {
        val fragment = when (position) {
            0 -> BooksellerSuggestionFragment()
            1 -> FenleToFragment()
            else -> BooksellerOverviewFactory.create().also { bookseller25fragment ->
                fragments.put(position, WeakReference(bookseller25fragment))
            }
        }

        return fragment
    }

    /**
     * Max tabs
     */
    override fun getItemCount(): Int {
        return MAX_TABS
    }

    fun refreshFragment(position: Int): Unit? =
        fragments[position]?.get()?.let {
            (it as RefreshableFragment).onRefresh()
        }
}
