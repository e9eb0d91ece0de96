/*
 * Exception with a fixed message and no other state.
 */
package eu.alvilio.domain.exception

class LoginRequiredException : Exception("Login mandatory")
