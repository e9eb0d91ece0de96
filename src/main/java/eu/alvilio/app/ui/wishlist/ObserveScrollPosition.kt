package eu.alvilio.app.ui.wishlist

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.snapshotFlow

/**
 * Observes the list scroll position via snapshotFlow and stores it in scrollPositionList.
 */
internal suspend fun observeScrollPosition(listState: LazyListState, scrollPositionList: n0_2) {
    // snapshotFlow emits only when the read value changes; collect keeps running until the
    // coroutine is cancelled.
    val flow = snapshotFlow { listState.s() }
    flow.collect(ScrollPositionCollector(scrollPositionList))
}
