/*
 * Deletes the user's account by forwarding the call to the remote customer API; any exception it
 * throws reaches the caller.
 */
package eu.alvilio.data.repository

import eu.alvilio.data.remote.customer.CustomerAPI
import eu.alvilio.domain.repository.CustomerRepository
import javax.inject.Inject

class CustomerRepositoryImpl @Inject constructor(
    private val customerAPI: CustomerAPI
) : CustomerRepository {

    override suspend fun deleteAccount() {
        customerAPI.deleteAccount()
    }
}
