package eu.alvilio.ui

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.lang.reflect.Proxy
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

/**
 * Builds [type] through its constructor, each argument the same way unless one of [given] fits;
 * an interface nothing in [given] fits becomes [offline].
 */
fun build(type: Class<*>, given: List<Any>): Any = given.firstOrNull { type.isInstance(it) }
    ?: if (type.isInterface) offline(type)
    else type.constructors.first { c -> c.parameterTypes.none { it.simpleName == "DefaultConstructorMarker" } }
        .let { c -> c.newInstance(*c.parameterTypes.map { build(it, given) }.toTypedArray()) }

inline fun <reified T> build(vararg given: Any): T = build(T::class.java, given.toList()) as T

/**
 * An implementation of [type] that has nothing to give, as a repository without a connection:
 * requests fail, streams stay empty, checks answer false.
 */
fun offline(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { proxy, method, args ->
    val returns = method.returnType
    when {
        method.name == "equals" -> proxy === args?.get(0)
        method.name == "hashCode" -> System.identityHashCode(proxy)
        method.name == "toString" -> "offline ${type.simpleName}"
        args?.lastOrNull() is Continuation<*> -> throw IllegalStateException("offline")
        returns == Single::class.java -> Single.error<Any>(IllegalStateException("offline"))
        returns == Completable::class.java -> Completable.error(IllegalStateException("offline"))
        returns == Observable::class.java -> Observable.empty<Any>()
        returns == Flow::class.java -> emptyFlow<Any>()
        returns == Boolean::class.javaPrimitiveType -> false
        returns == List::class.java -> emptyList<Any>()
        else -> null
    }
}
