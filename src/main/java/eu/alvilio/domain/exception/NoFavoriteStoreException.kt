/*
 * Exception with a fixed message about the favorite store being unset.
 */
package eu.alvilio.domain.exception

class NoFavoriteStoreException : Exception("Favorite store is not set.")
