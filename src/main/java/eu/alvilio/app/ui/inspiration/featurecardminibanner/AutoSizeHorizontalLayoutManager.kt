/*
 * A horizontal LinearLayoutManager that overrides every child's width with a computed value. The
 * value comes from the list width, a minimum item width, a tease width, the item margin and the
 * item count.
 */
package eu.alvilio.app.ui.inspiration.featurecardminibanner

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import eu.alvilio.ui.utils.AutoSizeWidthCalculator

open class AutoSizeHorizontalLayoutManager(
	private val context: Context,
	private val minItemWidth: Int,
	private val teaseWidth: Int,
	private val itemMargin: Int,
) : LinearLayoutManager(context, HORIZONTAL, false) {

	@Override
	override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean {
		val autoWidth = AutoSizeWidthCalculator.calculateItemWidth(
			width,
			minItemWidth,
			teaseWidth,
			itemMargin,
			itemCount
		)

		lp?.width = autoWidth
		return true
	}

}
