/*
 * Adds a class-name tag plus throwing and null-returning casts to any object.
 */
package eu.alvilio.domain.extensions

val Any.TAG: String
    get() = javaClass.name

inline fun <reified T> Any.requireAs(): T {
    return this as T
}

inline fun <reified T> Any.safeAs(): T? {
    return this as? T
}
