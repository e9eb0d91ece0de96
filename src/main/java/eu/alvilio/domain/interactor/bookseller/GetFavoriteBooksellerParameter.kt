/*
 * Request values: bookseller count to load, optional review count.
 */
package eu.alvilio.domain.interactor.bookseller

data class GetFavoriteBooksellerParameter(val amount: Int,
                                          val reviewCount: Int? = null)
