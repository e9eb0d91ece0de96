/*
 * Wraps a list of Article values; equality compares the list element by element.
 */
package eu.alvilio.domain.model

data class Wishlist(val articles: List<Article>)
