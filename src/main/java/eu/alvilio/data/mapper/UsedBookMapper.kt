/*
 * Builds used-book shipping cart items by pairing a stored cart entity with its article entity,
 * converting the article through ArticleV4Mapper.
 */
package eu.alvilio.data.mapper

import eu.alvilio.data.local.usedbook.UsedBookShippingCartEntity
import eu.alvilio.data.model.ArtikelV4Entity
import eu.alvilio.domain.model.Article
import eu.alvilio.domain.model.usedbook.UsedBookShippingCartArticle

import javax.inject.Inject

class UsedBookMapper @Inject constructor(
    private val articleV4Mapper: ArticleV4Mapper
) {

    fun mapFromEntity(
        entity: UsedBookShippingCartEntity,
        articleEntity: ArtikelV4Entity
    ): UsedBookShippingCartArticle {
        // A missing id becomes -1L. The article goes through the same ArticleV4Mapper call as
        // mapToArticle, so both paths give identical Article objects.
        return UsedBookShippingCartArticle(
            matNr = entity.matNr,
            id = entity.id ?: -1L,
            article = articleV4Mapper.mapFromEntity(articleEntity)
        )
    }

    fun mapToArticle(articleEntity: ArtikelV4Entity): Article {
        return articleV4Mapper.mapFromEntity(articleEntity)
    }

}
