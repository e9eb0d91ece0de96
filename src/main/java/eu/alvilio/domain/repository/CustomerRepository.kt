/*
 * One suspend call that deletes the account and returns nothing.
 */
package eu.alvilio.domain.repository

interface CustomerRepository {
    suspend fun deleteAccount()
}
