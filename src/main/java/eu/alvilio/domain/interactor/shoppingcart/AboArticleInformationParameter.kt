/*
 * Inputs for an abo article lookup: matnr, retail price, optional previous price.
 */
package eu.alvilio.domain.interactor.shoppingcart

data class AboArticleInformationParameter(
    val matnr: String,
    val retailPrice: Int,
    val previousPrice: Int? = null,
)
