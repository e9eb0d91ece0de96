package eu.alvilio.domain.interactor.storepayment

/**
 * Exception indicating that user either
 * - isn't in a valid radius to any of the stores supporting store payment, or
 * - more than one stores were found
 */
class NoStoreFoundByRadiusException(val locationErrorType: LocationErrorType = LocationErrorType.None) : Exception()
