/*
 * Empty exception subclass: no message, no fields, identified only by class.
 */
package eu.alvilio.domain.exception

class ModelMissingException : Exception()
