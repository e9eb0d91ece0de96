package app.navigation

import java.lang.reflect.Method
import java.lang.reflect.Proxy

/**
 * An interface fake for tests: [answer] gets each call's method name and arguments; a null answer
 * becomes the return type's default (false, 0, Unit...), so only the calls a test cares about
 * need an answer.
 */
inline fun <reified T : Any> fake(noinline answer: (name: String, args: List<Any?>) -> Any? = { _, _ -> null }): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { proxy, method, args ->
        when (method.name) {
            "equals" -> proxy === args?.get(0)
            "hashCode" -> System.identityHashCode(proxy)
            "toString" -> "fake ${T::class.java.simpleName}"
            else -> answer(method.name, args?.toList().orEmpty()) ?: defaultFor(method)
        }
    } as T

fun defaultFor(method: Method): Any? = when (method.returnType) {
    java.lang.Boolean.TYPE -> false
    Integer.TYPE -> 0
    java.lang.Long.TYPE -> 0L
    java.lang.Float.TYPE -> 0f
    java.lang.Double.TYPE -> 0.0
    Unit::class.java -> Unit
    else -> null
}
