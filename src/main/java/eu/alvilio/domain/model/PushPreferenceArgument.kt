/*
 * Pairs a preference string with whether it is enabled.
 */
package eu.alvilio.domain.model

data class PushPreferenceArgument(val pref: String, val enabled: Boolean)
