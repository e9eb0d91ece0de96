/*
 * Reads a possibly null local Bootstrap synchronously; fetching, update checks and cache clearing
 * are Rx calls.
 */
package eu.alvilio.domain.repository

import eu.alvilio.domain.model.Bootstrap

import io.reactivex.Completable
import io.reactivex.Single

interface BootstrapRepository {
    fun getLocalBootstrap(): Bootstrap?
    fun fetchBootstrap(): Single<Bootstrap>
    fun checkBootstrapUpdate(): Single<Bootstrap>
    fun clearCache(): Completable
}
