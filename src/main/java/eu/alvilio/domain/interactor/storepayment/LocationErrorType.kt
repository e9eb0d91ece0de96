/*
 * Store location error kinds. The two list variants carry their stores as Long values.
 */
package eu.alvilio.domain.interactor.storepayment

sealed interface LocationErrorType {
    object None : LocationErrorType
    data class MultipleStores(val stores: List<Long>) : LocationErrorType
    data class NoCloseStoresFound(val stores: List<Long>) : LocationErrorType
}
