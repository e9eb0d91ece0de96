/*
 * Contract for an asynchronous init that can reset a cache, plus string lookup by key and a map of
 * all values.
 */
package eu.alvilio.domain.wrapper

import io.reactivex.Completable

interface RemoteConfigWrapper {
    fun init(resetCache: Boolean): Completable
    fun getString(key: String): String
    fun getAll(): Map<String, *>
}
