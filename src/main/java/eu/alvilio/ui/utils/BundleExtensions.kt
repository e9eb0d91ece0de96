/*
 * Reads typed Parcelable and Serializable values from a Bundle, using the class-taking getters
 * from API 33 on and the older untyped getters otherwise.
 */
package eu.alvilio.ui.utils

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

inline fun <reified T : Parcelable> Bundle.getParcelableCompat(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getParcelable(key, T::class.java)
    } else {
        // A stored value of another type yields null here instead of a cast exception.
        getParcelable<Parcelable>(key) as? T
    }
}

inline fun <reified T : Serializable> Bundle.getSerializableCompat(key: String): T? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        getSerializable(key, T::class.java)
    } else {
        getSerializable(key) as? T
    }
}
