// Stands in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk),
// which Maven Central does not serve. Attributes are kept in memory; there is no server to sync.
package com.salesforce.marketingcloud.registration

import java.util.UUID

class RegistrationManager {
    /** One id for this process; the real SDK registers the device with its server. */
    val deviceId: String = UUID.randomUUID().toString()

    private val attributes = LinkedHashMap<String, String>()

    @Synchronized
    fun getAttributes(): Map<String, String> = LinkedHashMap(attributes)

    fun edit(): Editor = Editor()

    inner class Editor {
        private val changes = LinkedHashMap<String, String>()

        fun setAttribute(key: String, value: String): Editor = apply { changes[key] = value }

        /** Applies the collected attributes at once. */
        fun commit(): Boolean {
            synchronized(this@RegistrationManager) { attributes.putAll(changes) }
            return true
        }
    }
}
