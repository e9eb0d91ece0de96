/*
 * Collects a flow built by n1.o from gridState.o(). It hands every emitted Int to a
 * GridScrollPositionCollector, which writes it into scrollPositionGridDelegate.
 */
package eu.alvilio.app.ui.wishlist

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.n0_2
import androidx.compose.runtime.n1
import kotlinx.coroutines.CoroutineScope

internal class GridScrollPositionEffect(
    private val gridState: LazyGridState,
    private val scrollPositionGridDelegate: n0_2
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Beobachtet die Grid-Position und speichert jede Änderung
        val scrollPositionGridFlow = n1.o { gridState.o() }
        scrollPositionGridFlow.collect(GridScrollPositionCollector(scrollPositionGridDelegate))

    }
}
