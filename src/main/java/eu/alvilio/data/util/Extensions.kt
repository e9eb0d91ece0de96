/*
 * Small helpers that return null, an empty list or a sorted list instead of throwing.
 */
package eu.alvilio.data.util

import android.util.Log
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * enumValueOf throws on an unknown or differently cased name, and runCatching turns that into
 * null.
 */
inline fun <reified T: Enum<T>> enumValueOfOrNull(name: String): T? {
    return kotlin.runCatching {
        enumValueOf<T>(name)
    }.getOrNull()
}

fun Moshi.fromJsonToList(jsonArray: String): List<String> =
    try {
        adapter<List<String>>(
            Types.newParameterizedType(
                List::class.java,
                String::class.java
            )
        ).fromJson(jsonArray).orEmpty()
    } catch (ignored: Exception) {
        // The log tag is the class name of the Moshi receiver.
        Log.e(javaClass.name, "Cannot parse JSON-array from remote config.", ignored)
        emptyList()
    }

/**
 * Orders the entries by ascending key, so {3: "c", 1: "a"} becomes ["a", "c"].
 */
inline fun <V> Map<Int, V>.toSortedList(): List<V> =
    entries.toSortedSet { o1, o2 -> o1.key - o2.key }.map { it.value }
