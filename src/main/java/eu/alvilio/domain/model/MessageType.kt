/*
 * Lists three message kinds: article, bookseller and generic.
 */
package eu.alvilio.domain.model

enum class MessageType {
    ARTICLE_MESSAGE_TYPE,
    BOOKSELLER_MESSAGE_TYPE,
    GENERIC_MESSAGE_TYPE
}
