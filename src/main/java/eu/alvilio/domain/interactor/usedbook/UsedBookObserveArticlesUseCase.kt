/*
 * Returns whatever the repository's observeArticles yields, unchanged, without the Result wrapping
 * or error mapping the other use cases apply.
 */
package eu.alvilio.domain.interactor.usedbook

import eu.alvilio.domain.repository.UsedBookRepository
import javax.inject.Inject

class UsedBookObserveArticlesUseCase @Inject constructor(
    private val repository: UsedBookRepository,
) {
    fun execute() = repository.observeArticles()
}
