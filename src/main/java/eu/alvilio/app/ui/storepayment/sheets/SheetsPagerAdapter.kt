/*
 * Supplies the pager with exactly three sheet pages, each a new fragment built for its position.
 */
package eu.alvilio.app.ui.storepayment.sheets

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class SheetsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
    override fun createFragment(position: Int): Fragment {
        return StorePaymentSheetFragment.newInstance(position)
    }

    override fun getItemCount(): Int {
        // Must match the positions 0 to 2 that the sheet fragment handles.
        return 3
    }
}
