/*
 * Stores each grid scroll value it receives from a flow through setScrollPositionGrid and logs it
 * under the ScrollPosition tag.
 */
package eu.alvilio.app.ui.wishlist

import android.util.Log
import androidx.compose.runtime.n0_2
import kotlinx.coroutines.flow.FlowCollector

internal class GridScrollPositionCollector(private val scrollPositionGridDelegate: n0_2) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        setScrollPositionGrid(scrollPositionGridDelegate, value)
        Log.d("ScrollPosition", "Grid: $value") // Logge die Änderung
    }
}
