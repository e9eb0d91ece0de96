package eu.alvilio.app.ui.wishlist

import androidx.compose.runtime.n0_2
import kotlinx.coroutines.flow.FlowCollector

/**
 * Stores each emitted list scroll position and logs it.
 */
internal class ScrollPositionCollector(private val scrollPositionList: n0_2) : FlowCollector<Int> {
    /**
     * The value is stored before it is logged, and every emitted value is logged.
     */
    override suspend fun emit(value: Int) {
        setScrollPositionList(scrollPositionList, value)
        android.util.Log.d("ScrollPosition", "List: $value")
    }
}
