package eu.alvilio.ui.utils

import androidx.lifecycle.z_2

inline fun <T> z_2<T?>.update(onChange: (T) -> T) {
    // A null value stays null and onChange is not called.
    value = value?.let(onChange)
}
