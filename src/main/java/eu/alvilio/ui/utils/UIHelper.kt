package eu.alvilio.ui.utils

import android.content.Context
import android.graphics.Point
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import eu.alvilio.domain.extensions.TAG
import eu.alvilio.ui.R
import eu.alvilio.ui.sortiment.ArticlesLayoutType
import kotlin.math.floor
import kotlin.math.min

object UIHelper {
    /**
     * The answer comes from the isTablet bool resource, so resource qualifiers decide. A null
     * context or null resources gives false.
     */
    fun isTablet(context: Context?): Boolean {
        var isTablet = false
        context?.resources?.let {
            isTablet = it.getBoolean(R.bool.isTablet)
        }
        return isTablet
    }

    fun getArticlesPerRow(context: Context, layoutType: ArticlesLayoutType): Int {
        val displayMetrics = context.resources.displayMetrics
        return getArticlesPerRow(context, displayMetrics.widthPixels, layoutType)
    }

    fun getArticlesPerRow(context: Context, containerWidth: Int, layoutType: ArticlesLayoutType): Int {
        return when (layoutType) {
            ArticlesLayoutType.GRID -> {
                val articleWidth = calculateViewDimensions(context, R.layout.bookseller_review_grid_item).x
                // Integer division already truncates, so floor changes nothing: 1080 px wide with
                // 300 px items gives 3. A measured item width of 0 throws ArithmeticException.
                val amount = floor((containerWidth / articleWidth).toDouble()).toInt()
                // The count per row is capped at 6 on tablets and 5 otherwise, however wide the
                // container is.
                val maxItemCount = if (isTablet(context)) 6 else 5

                min(amount, maxItemCount)
            }
            ArticlesLayoutType.LIST -> {
                val listWidthThreshold = context.resources.getDimension(R.dimen.bookseller_review_list_width_threshold)
                // One column below the threshold, two at or above it. With a 600 px threshold, 599
                // gives 1 and 600 gives 2.
                if (containerWidth / listWidthThreshold.toInt() == 0) 1 else 2
            }
        }
    }

    private fun calculateViewDimensions(context: Context, layout: Int): Point {
        val inflater = LayoutInflater.from(context)
        // Inflating without a parent drops the root's layout params, so WRAP_CONTENT ones are set
        // before measuring. UNSPECIFIED specs yield the item's natural size.
        val itemView = inflater.inflate(layout, null)
        val widthMeasureSpec = ViewGroup.LayoutParams.WRAP_CONTENT
        val layoutParams = ViewGroup.LayoutParams(widthMeasureSpec, widthMeasureSpec)
        itemView.layoutParams = layoutParams
        itemView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val dimensions = Point()
        dimensions.x = itemView.measuredWidth
        dimensions.y = itemView.measuredHeight
        return dimensions
    }

    /**
     * Resizes the provided view by the given parameters so that it fits into the provided bounding box.
     *
     * @param view the view to resize
     * @param contentWidth the current width of the content of the view
     * @param contentHeight the current height of the content of the view
     * @param boundingBoxWidth the max width of the bounding box
     * @param boundingBoxHeight the max height of the bounding box
     */
    fun resizeViewToBoundingBox(
        view: View,
        contentWidth: Int,
        contentHeight: Int,
        boundingBoxWidth: Int,
        boundingBoxHeight: Int,
    ) {
        // Leave method when there is 0 px in one of the edges of the bounding box
        if (boundingBoxWidth == 0 || boundingBoxHeight == 0) {
            Log.e(TAG, "At least on edge of the bounding box has a length of 0 px")
            return
        }

        // Get the layoutparams of the view
        val layoutParams = view.layoutParams
        val cW = contentWidth.toFloat()
        val cH = contentHeight.toFloat()
        val bbW = boundingBoxWidth.toFloat()
        val bbH = boundingBoxHeight.toFloat()

        // The amount the content key size property needs to scale
        // to fit the bounding box
        var scale = 0f

        // Result width and height
        var oW = 0
        var oH = 0

        // Check if the view is horizontal oriented or vertical
        if (cH / cW > bbH / bbW) {
            // Calculate the scale and as well the new width and height of the content
            scale = bbH / cH
            oH = floor((cH * scale).toDouble()).toInt()
            oW = floor((cW * scale).toDouble()).toInt()

            // Apply new dimensions
            if (oH <= boundingBoxHeight && oW <= boundingBoxWidth) {
                layoutParams.height = oH
                layoutParams.width = oW
            } else {
                layoutParams.height = contentHeight
                layoutParams.width = contentWidth
            }
        } else {
            // Calculate the scale and as well the new width and height of the content
            scale = bbW / cW
            oH = floor((cH * scale).toDouble()).toInt()
            oW = floor((cW * scale).toDouble()).toInt()

            // Apply new dimensions
            if (oH <= boundingBoxHeight && oW <= boundingBoxWidth) {
                layoutParams.height = oH
                layoutParams.width = oW
            } else {
                layoutParams.height = contentHeight
                layoutParams.width = contentWidth
            }
        }
        // Reassigning the params makes the view request a new layout. Changing them alone would
        // not.
        view.layoutParams = layoutParams
    }
}
