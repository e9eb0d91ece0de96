package eu.alvilio.bookseller.ui.tips.all

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView of the all-booksellers list that asks for the next page once the second to last
 * row is completely visible. It needs a LinearLayoutManager; the listener is called on every
 * scroll step while the end stays in view, so it must ignore calls during a running load.
 */
class EndlessRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    private var onLoadMoreListener: (() -> Unit)? = null

    init {
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val itemCount = adapter?.itemCount ?: 0
                val layoutManager = layoutManager as? LinearLayoutManager ?: return
                if (itemCount == 0) return
                if (layoutManager.findLastCompletelyVisibleItemPosition() >= itemCount - 2) {
                    onLoadMoreListener?.invoke()
                }
            }
        })
    }

    fun setOnLoadMoreListener(listener: (() -> Unit)?) {
        onLoadMoreListener = listener
    }
}
