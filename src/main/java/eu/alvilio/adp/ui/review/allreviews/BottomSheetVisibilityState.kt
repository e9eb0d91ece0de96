package eu.alvilio.adp.ui.review.allreviews

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Holds the visibility state of the bottom sheet, if open or not
 */
internal typealias BottomSheetVisibilityState = MutableState<Boolean>

/**
 * Creates the initial visibility state of the bottom sheet, which starts hidden
 */
internal fun createBottomSheetVisibilityState(): BottomSheetVisibilityState = mutableStateOf(false)
