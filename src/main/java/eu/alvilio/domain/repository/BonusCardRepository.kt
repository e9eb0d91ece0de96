package eu.alvilio.domain.repository

import eu.alvilio.domain.model.BonusCard

import io.reactivex.Single

interface BonusCardRepository {
    /**
     * A Single: the card arrives as one value or as an error.
     */
    fun getBonusCard(): Single<BonusCard>
}
