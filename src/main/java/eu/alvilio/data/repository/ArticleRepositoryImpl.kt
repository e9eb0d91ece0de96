/*
 * Loads articles by a matNr or EAN list through ArticleAPI and maps them into domain Article
 * objects. Both methods join the ids into one comma-separated request parameter. getArticle keeps
 * only the first result, while getArticles keeps all of them in request order.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.mapper.ArticleV4Mapper
import eu.alvilio.data.model.ArtikelV4Entity
import eu.alvilio.data.remote.article.ArticleAPI
import eu.alvilio.domain.interactor.article.ServiceParameter.ArticleParameter
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.repository.ArticleRepository
import io.reactivex.Single
import javax.inject.Inject

@Deprecated(message = "If possible use suspend class")
class ArticleRepositoryImpl @Inject constructor(
    private val articleAPI: ArticleAPI,
    private val articleMapper: ArticleV4Mapper
) : ArticleRepository {

    /**
     * The when has no else branch, so ArticleParameter must allow only these two subtypes for this
     * to compile.
     */
    private fun mapToBackendParams(articleParameter: ArticleParameter): List<String> {
        return when (articleParameter) {
            is ArticleParameter.MatNrParam -> articleParameter.matNrs
            is ArticleParameter.EanParam -> articleParameter.ean
        }
    }

    @Deprecated(message = "If possible use suspend function")
    override fun getArticle(articleParameter: ArticleParameter): Single<Article> {
        val param = mapToBackendParams(articleParameter).joinToString(",")
        // If the service returns an empty list, firstOrError makes the Single fail with
        // NoSuchElementException.
        return articleAPI.getArticles(param)
            .flattenAsObservable { it }
            .firstOrError()
            .map { articleMapper.mapFromEntity(it) }
    }

    @Deprecated(message = "If possible use suspend function")
    override fun getArticles(articleParameter: ArticleParameter): Single<List<Article>> {
        val param = mapToBackendParams(articleParameter)

        // Sort results in the order of the requested ids
        val sortingField = when {
            // indexOf gives the position of the first matching requested id, or -1 for an id that
            // was not requested, which then sorts ahead of all others. Example: requested [B, A]
            // with response [A, B] gives keys A=1 and B=0, so the output is [B, A].
            articleParameter is ArticleParameter.MatNrParam -> { a: ArtikelV4Entity ->
                articleParameter.matNrs.indexOf(a.ID.matnr)
            }
            articleParameter is ArticleParameter.EanParam -> { a: ArtikelV4Entity ->
                articleParameter.ean.indexOf(a.ID.ean.toString())
            }
            else -> { a: ArtikelV4Entity ->
                param.indexOf(a.ID.matnr)
            }
        }

        return articleAPI.getArticles(param.joinToString(","))
            .flattenAsObservable { it }
            .sorted { first, second -> sortingField(first).compareTo(sortingField(second)) }
            .map { articleMapper.mapFromEntity(it) }
            .toList()
    }
}
