// Stands in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk),
// which Maven Central does not serve.
package com.salesforce.marketingcloud.notifications

class NotificationMessage(
    val id: String,
    val title: String?,
    val alert: String,
    val customKeys: Map<String, String>
)
