package eu.alvilio.ui.tablayout

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayout
import eu.alvilio.ui.R as AppResources
import eu.alvilio.ui.listeners.DefaultOnTabSelectedListener

/**
 * A tab selection listener that gives the text of the selected tab the strong text appearance and the primary
 * color, and the text of unselected tabs the standard text appearance and the unselected tab color.
 * It can be used in a TabLayout in the following way:
 *
 * `tabLayout.addOnTabSelectedListener(TabSelectionStyle())`
 */
class TabSelectionStyle : DefaultOnTabSelectedListener {

    /**
     * Restyles only direct TextView children of the tab's view; nested views are untouched. A null
     * tab, or a tab without a view yet, is ignored.
     */
    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            tab.view?.let { tabContainer: ViewGroup ->
                for (index in 0 until tabContainer.childCount) {
                    val child: View = tabContainer.getChildAt(index)
                    if (child is TextView) {
                        // The appearance is applied before the color because setTextAppearance can
                        // also set a text color from the style, which would override an earlier
                        // color.
                        child.setTextAppearance(AppResources.style.TextAppearance_VIS_TextStandard_Strong)
                        child.setTextColor(
                            MaterialColors.getColor(child, AppResources.attr.colorPrimary)
                        )
                    }
                }
            }
        }
    }

    /**
     * Mirrors onTabSelected, restoring the standard appearance and the unselected color.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            tab.view?.let { tabContainer: ViewGroup ->
                for (index in 0 until tabContainer.childCount) {
                    val child: View = tabContainer.getChildAt(index)
                    if (child is TextView) {
                        child.setTextAppearance(AppResources.style.TextAppearance_VIS_TextStandard)
                        child.setTextColor(
                            ContextCompat.getColor(
                                child.context,
                                AppResources.color.vis_tablayout_unselected_tab
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Reselecting keeps the selected styling as it is.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        super.onTabReselected(tab)
    }
}
