package eu.alvilio.storelocator.helper

/**
 * Container element for all time-relevant store-info.
 */
data class ClosingTimeCalculations(
    val storeId: Long,
    var remainingOpeningTimeText: String? = null,
    var remainingOpeningTime: Int = 0,
    var isOpen: Boolean = false,
    var isClosingSoon: Boolean = false,
    var isClosingImmediately: Boolean = false,
    var durationBeforeLunch: String? = null,
    var lunchTimeDuration: String? = null,
    var isLunchOver: Boolean = false,
    var remainingClosingTime: String? = null,
    var isOpeningSoon: Boolean = false,
    var isOpeningImmediately: Boolean = false
)
