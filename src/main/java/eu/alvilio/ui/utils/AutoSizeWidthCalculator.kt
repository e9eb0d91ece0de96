package eu.alvilio.ui.utils

object AutoSizeWidthCalculator {
    /**
     * Compute the calculated item width by taking into account screen dimensions, whether we want to tease the next
     * item if a horizontal scroll is enabled and an optional maximum.
     * @param screenWidth           Width of the screen
     * @param minItemWidth          Minimum width of an item
     * @param teaseWidth            Width of the tease item if tease is active, 0 if we don't want to tease
     * @param itemMargin            Horizontal margin of one item
     * @param itemCount             Count of items to be shown
     * @param maxItemWidth          Maximum width the calculated item should have, null if no maximum should be used
     * @return int                  The calculated item width either by minimum look, screen fit or maximum look
     */
    fun calculateItemWidth(
        screenWidth: Int,
        minItemWidth: Int,
        teaseWidth: Int,
        itemMargin: Int,
        itemCount: Int,
        maxItemWidth: Int? = null
    ): Int {
        if (itemCount == 0) return 0

        // Fill mode applies when all items at minimum width plus itemCount + 1 margins fit.
        // Example: screen 1000, min 200, margin 10, 4 items: 800 + 50 = 850 < 1000, so the result
        // is (1000 - 50) / 4 = 237.
        val itemWidthCalculated = if (screenWidth > (minItemWidth * itemCount + ((itemCount + 1) * itemMargin))) {
            calculateItemWidthToFillScreen(itemMargin, screenWidth, itemCount)
        } else {
            calculateItemWidthToTeaseLastItem(screenWidth, teaseWidth, minItemWidth, itemMargin)
        }

        return when {
            // The maximum is checked first, so a maxItemWidth below minItemWidth gives a width
            // below the minimum.
            maxItemWidth?.let { it < itemWidthCalculated } == true -> maxItemWidth
            minItemWidth > itemWidthCalculated -> minItemWidth
            else -> itemWidthCalculated
        }
    }

    /**
     * We want to fill the whole screen width with all elements
     */
    private fun calculateItemWidthToFillScreen(itemMargin: Int, screenWidth: Int, itemCount: Int): Int {
        val itemMarginSum = itemCount * itemMargin + itemMargin // Margin of first item + margin between items + margin after last item
        // toInt truncates, so leftover fractional pixels are dropped.
        val itemWidthCalculated = (screenWidth - itemMarginSum) / itemCount.toDouble()
        return itemWidthCalculated.toInt()
    }

    /**
     * We want to tease the last item
     */
    private fun calculateItemWidthToTeaseLastItem(
        screenWidth: Int,
        teaseItemWidth: Int,
        minItemWidth: Int,
        itemMargin: Int
    ): Int {
        // Shorten the available width by (tease + margin)
        val sizeAfterTeaseSubtraction = screenWidth - teaseItemWidth - itemMargin
        // We start from minItemWidth and horizontal margin to calculate the ideal amount of items for the given screen width and teaseItemWidth
        val itemStartWidth = minItemWidth + itemMargin
        // Here we get the largest amount of items that do accommodate below condition (showing the first items fully and last cropped by teaseWidth px
        val itemCount = sizeAfterTeaseSubtraction / itemStartWidth
        // Calculate actual desired width
        val itemMarginSum = itemCount * itemMargin + itemMargin
        // Example: screen 1000, tease 50, margin 10, min 300: 940 is available, 940 / 310 = 3
        // items, and (940 - 40) / 3 = 300. With zero items the double division does not throw; the
        // branch below returns minItemWidth instead.
        val itemWidthCalculated = (sizeAfterTeaseSubtraction - itemMarginSum) / (1.0 * itemCount)
        // Return resulting width or minimum size if mobile hasn't right size
        return if (itemCount == 0) {
            minItemWidth
        } else {
            itemWidthCalculated.toInt()
        }
    }
}
