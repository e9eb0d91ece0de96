/*
 * Holds a timeout, in milliseconds, for temporary stores.
 */
package eu.alvilio.domain.interactor.storeinfo

object StoreConst {
    const val TEMPORARY_STORE_TIMEOUT = 60*60*1000L // 1 hour
}
