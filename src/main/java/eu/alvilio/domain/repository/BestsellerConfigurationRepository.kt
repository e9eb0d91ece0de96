/*
 * Emits all bestseller configuration items as one list in an RxJava Single.
 */
package eu.alvilio.domain.repository

import eu.alvilio.domain.model.BestsellerConfigurationItem

import io.reactivex.Single

interface BestsellerConfigurationRepository {
    fun getBestseller(): Single<List<BestsellerConfigurationItem>>
}
