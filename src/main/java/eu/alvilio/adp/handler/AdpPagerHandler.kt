package eu.alvilio.adp.handler

/**
 * data is an untyped vararg, so sender and receiver must agree on argument order and types.
 */
interface AdpPagerHandler {
    /** Asks the target to perform the provided action with the given data. */
    fun performActionForResult(action: ResultAction.Action, vararg data: Any)
}
