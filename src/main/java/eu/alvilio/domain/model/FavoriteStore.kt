/*
 * Wraps a single store id, which may be null.
 */
package eu.alvilio.domain.model

data class FavoriteStore(
    val storeId: Long?
)
