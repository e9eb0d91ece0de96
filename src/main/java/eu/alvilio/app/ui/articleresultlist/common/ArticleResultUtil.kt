/*
 * Picks column counts for the result screens: tablets get twice the phone count in both modes, so
 * a list is 1 or 2 columns and a grid is 2 or 4.
 */
package eu.alvilio.app.ui.articleresultlist.common

import android.content.Context
import eu.alvilio.ui.utils.UIHelper

object ArticleResultUtil {

    private const val PHONE_LIST_SPAN_COUNT = 1
    private const val PHONE_GRID_SPAN_COUNT = 2
    private const val TABLET_LIST_SPAN_COUNT = 2
    private const val TABLET_GRID_SPAN_COUNT = 4

    fun getGridSpanCount(context: Context?): Int {
        return if (UIHelper.isTablet(context)) TABLET_GRID_SPAN_COUNT else PHONE_GRID_SPAN_COUNT
    }

    fun getListSpanCount(context: Context?): Int {
        return if (UIHelper.isTablet(context)) TABLET_LIST_SPAN_COUNT else PHONE_LIST_SPAN_COUNT
    }
}
