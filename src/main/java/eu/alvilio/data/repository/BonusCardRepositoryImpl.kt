/*
 * Exposes bonus card data from the API as a Single and converts the response entity to a domain
 * BonusCard with the injected mapper.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.mapper.BonusCardMapper
import eu.alvilio.data.remote.bonuscard.BonusCardAPI
import eu.alvilio.domain.model.BonusCard
import eu.alvilio.domain.repository.BonusCardRepository

import io.reactivex.Single

import javax.inject.Inject

class BonusCardRepositoryImpl @Inject constructor(
  private val api: BonusCardAPI,
  private val bonusCardMapper: BonusCardMapper
) : BonusCardRepository {
  override fun getBonusCard(): Single<BonusCard> {
    return api.getBonusCardData()
        .map(bonusCardMapper::mapFromEntity)
  }
}
