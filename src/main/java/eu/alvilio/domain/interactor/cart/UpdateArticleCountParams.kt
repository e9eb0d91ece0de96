/*
 * Carries the position id and new count for UpdateArticleCountInCartUseCase.
 */
package eu.alvilio.domain.interactor.cart

data class UpdateArticleCountParams(
    val positionId: String,
    val count: Int
)
