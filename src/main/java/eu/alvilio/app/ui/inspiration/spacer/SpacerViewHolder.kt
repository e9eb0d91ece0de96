/*
 * Sizes a spacer row to full parent width and to the height carried in its SpacerRecyclingData's
 * Success state, converted with toDp against the item's context.
 */
package eu.alvilio.app.ui.inspiration.spacer

import android.content.Context
import android.view.View
import android.view.ViewGroup

import eu.alvilio.app.ui.inspiration.base.InspirationModuleViewHolder
import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData
import eu.alvilio.ui.utils.toDp
import eu.alvilio.ui.viewstate.Success

class SpacerViewHolder(itemView: View) : InspirationModuleViewHolder(itemView) {

    override fun bind(data: ModuleRecyclingData, context: Context) {
        // Any other data type or a non-Success state gives null here, which the fallback below
        // turns into a zero-height row.
        val heightDp = (data as? SpacerRecyclingData)?.viewState as? Success<Int>
        itemView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            (heightDp?.data ?: 0).toDp(itemView.context)
        )
    }
}
