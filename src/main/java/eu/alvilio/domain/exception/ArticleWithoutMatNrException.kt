/*
 * Exception with no message, cause or fields; callers recognise it by type alone.
 */
package eu.alvilio.domain.exception

class ArticleWithoutMatNrException : Exception()
