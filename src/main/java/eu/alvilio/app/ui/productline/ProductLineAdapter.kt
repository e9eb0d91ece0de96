/*
 * Supplies ViewPager2 with one ProductLineChildFragment per category node, using the host
 * fragment's child fragment manager and view lifecycle so that the pages are tied to the host's
 * view.
 */
package eu.alvilio.app.ui.productline

import android.annotation.SuppressLint
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import eu.alvilio.app.ui.productline.child.ProductLineChildFragment
import eu.alvilio.domain.model.ProductLineCategoryNode

class ProductLineAdapter(fragment: Fragment) :
    FragmentStateAdapter(fragment.childFragmentManager, fragment.viewLifecycleOwner.lifecycle) {

    var categoryNodes: List<ProductLineCategoryNode> = listOf()
        @SuppressLint("NotifyDataSetChanged")
        set(value) {
            field = value
            // Assigning a new list refreshes every page, because no per-item difference is
            // computed.
            notifyDataSetChanged()
        }

    override fun getItemCount() = categoryNodes.size

    override fun createFragment(position: Int): ProductLineChildFragment {
        return ProductLineChildFragment.newInstance(categoryNodes[position])
    }
}
