// Stands in for Firebase Remote Config (com.google.firebase:firebase-config), which Maven Central
// does not serve.
package com.google.firebase.remoteconfig

class FirebaseRemoteConfigValue(private val value: String, val source: Int) {
    fun asString(): String = value

    fun asBoolean(): Boolean = when (value.lowercase()) {
        "1", "true", "t", "yes", "y", "on" -> true
        "0", "false", "f", "no", "n", "off", "" -> false
        else -> throw IllegalArgumentException("[Value: $value] cannot be converted to a boolean.")
    }

    fun asLong(): Long = value.toLongOrNull() ?: 0L

    override fun toString(): String = value

    companion object {
        const val VALUE_SOURCE_DEFAULT = 1
        const val DEFAULT_VALUE_FOR_STRING = ""
    }
}
