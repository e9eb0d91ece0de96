// Stands in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk),
// which Maven Central does not serve.
package com.salesforce.marketingcloud.registration

import java.util.UUID

class RegistrationManager {
    /** One id for this process; the real SDK registers the device with its server. */
    val deviceId: String = UUID.randomUUID().toString()
}
