/*
 * Fetches articles from a suspending API using either material numbers or EANs and maps each
 * returned entity to a domain Article. Both methods turn the parameter into a list of identifiers
 * and send them as one comma-joined request. getArticles also reorders the response to match the
 * order of the requested identifiers.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.mapper.ArticleV4Mapper
import eu.alvilio.data.model.ArtikelV4Entity
import eu.alvilio.data.remote.article.ArticleAPISuspended
import eu.alvilio.domain.interactor.article.ServiceParameter
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.repository.ArticleRepositorySuspended

import javax.inject.Inject

class ArticleRepositorySuspendedImpl @Inject constructor(
  private val articleAPISuspended: ArticleAPISuspended,
  private val articleMapper: ArticleV4Mapper
): ArticleRepositorySuspended {

  /**
   * The when needs no else branch because it covers both parameter subtypes, so adding a subtype
   * forces a change here.
   */
  private fun mapToBackendParams(articleParameter: ServiceParameter.ArticleParameter): List<String> {
    return when (articleParameter) {
      is ServiceParameter.ArticleParameter.MatNrParam -> articleParameter.matNrs
      is ServiceParameter.ArticleParameter.EanParam -> articleParameter.ean
    }
  }

  override suspend fun getArticle(articleParameter: ServiceParameter.ArticleParameter): Article {
    val param = mapToBackendParams(articleParameter).joinToString(",")
    // Only the first entity is used, and first() throws NoSuchElementException if the API returns
    // an empty list.
    return articleAPISuspended
        .getArticles(param)
        .first()
        .let(articleMapper::mapFromEntity)
  }

  override suspend fun getArticles(articleParameter: ServiceParameter.ArticleParameter): List<Article> {
    val param = mapToBackendParams(articleParameter)
    // Picks the entity field that matches the requested identifier kind; the EAN is put through a
    // string template so it can be compared with the string parameters.
    val matomoKnz: (ArtikelV4Entity) -> String = { articleV4Entity ->
      when (articleParameter) {
        is ServiceParameter.ArticleParameter.MatNrParam -> articleV4Entity.ID.matnr
        is ServiceParameter.ArticleParameter.EanParam -> "${articleV4Entity.ID.ean}"
        else -> articleV4Entity.ID.matnr
      }
    }
    return articleAPISuspended
        .getArticles(param.joinToString(","))
        .sortedWith(Comparator { firstEntity, secondEntity ->
          val firstIndex = param.indexOf(matomoKnz(firstEntity))
          // An entity whose key is not among the parameters gets index -1 and sorts first; for
          // params [B, A] and response [A, B], the indices 1 and 0 give B then A.
          val secondIndex = param.indexOf(matomoKnz(secondEntity))
          firstIndex.compareTo(secondIndex)
        })
        .map { articleMapper.mapFromEntity(it) }
  }
}
