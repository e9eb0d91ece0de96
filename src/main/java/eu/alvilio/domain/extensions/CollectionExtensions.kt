/*
 * Runs exactly one of two callbacks, chosen by whether the collection is empty.
 */
package eu.alvilio.domain.extensions

fun <T : Collection<*>> T.ifElseEmpty(onNotEmpty: () -> Unit, onEmpty: () -> Unit) =
    if (this.isEmpty()) {
        onEmpty()
    } else {
        onNotEmpty()
    }
