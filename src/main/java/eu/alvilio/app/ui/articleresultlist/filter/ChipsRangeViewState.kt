/*
 * Holds how many filter chips are shown and whether a load-more chip follows that range.
 */
package eu.alvilio.app.ui.articleresultlist.filter

data class ChipsRangeViewState(
    val maxChipRangeToShow: Int,
    val showLoadMoreChip: Boolean
) {
    companion object {
        const val DEFAULT_CHIP_RANGE = 10

        fun createChipsRangeViewState(
            totalChipCount: Int,
            chipRangeToShow: Int = DEFAULT_CHIP_RANGE,
        ) = ChipsRangeViewState(
            maxChipRangeToShow = chipRangeToShow,
            showLoadMoreChip = chipRangeToShow < totalChipCount
        )
    }
}
