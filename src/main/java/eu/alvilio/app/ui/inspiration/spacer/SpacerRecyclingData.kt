/*
 * Supplies a spacer module's height in dp as an immediate Success view state, with no loading step
 * and no use of the redownload flag.
 */
package eu.alvilio.app.ui.inspiration.spacer

import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData
import eu.alvilio.ui.viewstate.Success

class SpacerRecyclingData(
    private val heightDp: Int
) : ModuleRecyclingData() {
    override fun obtainData(forceRedownloadIfAlreadyObtained: Boolean) =
        setViewState(Success(heightDp))
}
