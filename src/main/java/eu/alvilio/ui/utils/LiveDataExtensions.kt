/*
 * Replaces the current value with onChange applied to it; null stays null and onChange is skipped.
 */
package eu.alvilio.ui.utils

import androidx.lifecycle.MutableLiveData

inline fun <T> MutableLiveData<T?>.update(onChange: (T) -> T) {
    value = value?.let(onChange)
}
