/*
 * Reads image bounding-box sizes from dimension resources and returns them as a PointF with width
 * in x and height in y, one pair for grid cells and one for list items.
 */
package eu.alvilio.ui.utils

import android.content.Context
import android.graphics.PointF
import eu.alvilio.ui.R as AppResources

object DimensionsFactory {
    fun getDimensionForGrid(context: Context): PointF {
        // getDimension returns pixels for the current display density, as floats.
        return with(PointF()) {
            x = context.resources.getDimension(AppResources.dimen.webshop_grid_cell_img_bounding_box_width_general)
            y = context.resources.getDimension(AppResources.dimen.webshop_grid_cell_img_bounding_box_height_general)
            this
        }
    }

    fun getDimensionForList(context: Context): PointF {
        return with(PointF()) {
            x = context.resources.getDimension(AppResources.dimen.webshop_list_item_img_bb_width)
            y = context.resources.getDimension(AppResources.dimen.webshop_list_item_img_bb_height_general)
            this
        }
    }
}
