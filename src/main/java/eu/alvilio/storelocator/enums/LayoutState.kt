package eu.alvilio.storelocator.enums

/**
 * State of the layout, regarding the number of columns.
 */
internal enum class LayoutState {
    /**
     * The layout is showing one column.
     */
    ONE_COLUMN,
    /**
     * The layout is showing two columns.
     */
    TWO_COLUMNS,
    /**
     * The layout is showing three columns.
     */
    THREE_COLUMNS
}
