/*
 * Slides a header view along with a RecyclerView's vertical scroll, keeping its translationY
 * between minus its height (fully hidden) and zero.
 */
package eu.alvilio.app.ui.articleresultlist.list

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import kotlin.math.abs

internal class ArticleResultHeaderScrollListener(val view: View) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        when {
            dy < 0 && view.translationY - dy > 0 -> view.translationY = 0F        // scroll up
            // Example: height 100, translationY -80, dy 50 gives 130, so the header clamps to
            // -100.
            dy > 0 && abs(view.translationY - dy) > view.height -> view.translationY = -view.height.toFloat() // scroll down
            else -> view.translationY -= dy
        }
    }
}
