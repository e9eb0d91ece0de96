/*
 * Bundles the search text and count that GetStoresByQueryUseCase forwards.
 */
package eu.alvilio.domain.interactor.storeinfo

data class GetStoresByQueryParameter(val search: String, val count: Int)
