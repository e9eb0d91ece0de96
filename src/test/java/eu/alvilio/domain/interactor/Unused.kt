package eu.alvilio.domain.interactor

import java.lang.reflect.Proxy

/**
 * An instance of [T] whose every member fails. Fakes of wide interfaces delegate to it
 * (`: Repo by unused()`) and override only what a test reaches, so an unexpected call shows up.
 */
inline fun <reified T : Any> unused(): T =
    Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
        throw UnsupportedOperationException("not faked: ${method.name}")
    } as T
