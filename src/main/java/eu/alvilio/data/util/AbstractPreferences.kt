/*
 * Supplies property delegates that subclasses attach with `by` to read and write typed values in
 * SharedPreferences under a fixed key. Each getter returns the typed value or its default. Each
 * setter writes through an editor finished with apply(). Every read and write is synchronized on
 * the class's `preferences` field. The private helpers at the bottom map missing or null values
 * for the String and nullable Long delegates.
 */
package eu.alvilio.data.util

import android.annotation.SuppressLint
import android.content.SharedPreferences
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

abstract class AbstractPreferences constructor(
    val preferences: SharedPreferences
) {

    fun SharedPreferences.boolean(
        key: String,
        def: Boolean = false
    ) = object : ReadWriteProperty<Any, Boolean> {

        override fun getValue(thisRef: Any, property: KProperty<*>): Boolean =
            synchronized(preferences) { getBoolean(key, def) }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Boolean) {
            // apply() updates the in-memory values at once and writes to disk in the background,
            // so setValue does not wait on I/O.
            synchronized(preferences) { edit().putBoolean(key, value).apply() }
        }
    }

    fun SharedPreferences.int(
        key: String,
        def: Int = 0
    ) = object : ReadWriteProperty<Any, Int> {

        override fun getValue(thisRef: Any, property: KProperty<*>): Int =
            synchronized(preferences) { getInt(key, def) }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Int) {
            synchronized(preferences) { edit().putInt(key, value).apply() }
        }
    }

    fun SharedPreferences.long(
        key: String,
        def: Long = 0L
    ) = object : ReadWriteProperty<Any, Long> {

        override fun getValue(thisRef: Any, property: KProperty<*>): Long =
            synchronized(preferences) { getLong(key, def) }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long) {
            synchronized(preferences) { edit().putLong(key, value).apply() }
        }
    }

    fun SharedPreferences.nullableLong(
        key: String,
    ) = object : ReadWriteProperty<Any, Long?> {

        private val defaultValue: Long? = null

        // Reads go through handleNullableLong, so an absent key becomes null; the trailing elvis
        // then yields defaultValue, which is also null.
        override fun getValue(thisRef: Any, property: KProperty<*>): Long? =
            synchronized(preferences) { handleNullableLong(key, defaultValue) } ?: defaultValue

        override fun setValue(thisRef: Any, property: KProperty<*>, value: Long?) {
            // A null value removes the key instead of storing a number, so the next read returns
            // null.
            synchronized(preferences) { edit().putNullableLong(key, value).apply() }
        }
    }

    fun SharedPreferences.nullableString(
        key: String,
        def: String? = null
    ) = object : ReadWriteProperty<Any, String?> {

        // getString can still give null when null was stored, so the elvis falls back to def.
        override fun getValue(thisRef: Any, property: KProperty<*>): String? =
            synchronized(preferences) { getString(key, def) } ?: def

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String?) {
            synchronized(preferences) { edit().putString(key, value).apply() }
        }
    }

    fun SharedPreferences.string(
        key: String,
        def: String
    ) = object : ReadWriteProperty<Any, String> {

        override fun getValue(thisRef: Any, property: KProperty<*>): String =
            synchronized(preferences) { handleNotNullableString(key, def) }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: String) {
            synchronized(preferences) {
                edit().putString(key, value).apply()
            }
        }
    }

}

/**
 * Returns defaultValue whenever the stored string comes back null.
 */
private fun SharedPreferences.handleNotNullableString(
    key: String,
    defaultValue: String,
): String = getString(key, defaultValue) ?: defaultValue

// -1 is used as the marker for "no value stored"
private fun SharedPreferences.handleNullableLong(
    key: String,
    def: Long?,
): Long? {
    // With -1 as the getLong default, a missing key and a stored -1 both end up as null.
    val result = getLong(key, -1L)
    if (result == -1L) return null
    return result
}

@SuppressLint("ApplySharedPref")
private fun SharedPreferences.Editor.putNullableLong(key: String, value: Long?) : SharedPreferences.Editor {
    // Runs remove(key) when value is null and putLong otherwise, then returns the editor so
    // callers can chain apply().
    value?.let { putLong(key, it) } ?: remove(key)
    return this
}
