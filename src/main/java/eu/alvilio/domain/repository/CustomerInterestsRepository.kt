/*
 * Suspend calls that list all product lines and themes, save the user's choices as lists of Long
 * ids, and report whether the user has given interests.
 */
package eu.alvilio.domain.repository

import eu.alvilio.domain.model.customerinterests.CustomerInterestsProductLine
import eu.alvilio.domain.model.customerinterests.CustomerInterestsTheme

interface CustomerInterestsRepository {
    suspend fun getAllProductLines(): List<CustomerInterestsProductLine>

    suspend fun getAllThemes(): List<CustomerInterestsTheme>

    suspend fun saveUserProductLines(productLines: List<Long>)

    suspend fun saveUserThemes(themes: List<Long>)

    suspend fun getUserHasGivenInterests(): Boolean
}
