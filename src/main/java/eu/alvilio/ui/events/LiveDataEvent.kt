/*
 * Wraps a value so getContentIfNotHandled returns it once and then null, while peekContent always
 * returns it.
 */
package eu.alvilio.ui.events

class LiveDataEvent<T>(private val content: T) {

    var hasBeenHandled = false
        private set

    fun peekContent(): T = content

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
