/*
 * Marked deprecated in favour of another repository; emits AboInformation for one article number
 * and price as an RxJava Single.
 */
package eu.alvilio.domain.repository

import eu.alvilio.domain.model.aboshop.AboInformation

import io.reactivex.Single

@Deprecated(message = "Use eu.alvilio.adp.domain.AboInformationRepository")
interface AboInformationRepository {
    /**
     * previousPrice defaults to null, so callers may omit it.
     */
    fun getAboArticleInformation(
        matnr: String,
        retailPrice: Int,
        previousPrice: Int? = null
    ): Single<AboInformation>
}
