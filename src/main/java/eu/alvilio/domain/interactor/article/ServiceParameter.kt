/*
 * Sealed parameter types that tell the article use cases which articles to load, either by MatNr
 * list or by EAN list.
 */
package eu.alvilio.domain.interactor.article

import java.io.Serializable

sealed class ServiceParameter : Serializable {
    sealed class ArticleParameter : ServiceParameter(), Serializable {

        data class MatNrParam(val matNrs: List<String>) : ArticleParameter() {
            /**
             * Wraps one number in a one-element list.
             */
            constructor(matNr: String) : this(listOf(matNr))
        }

        data class EanParam(val ean: List<String>) : ArticleParameter()

    }
}
