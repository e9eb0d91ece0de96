// Stands in for the Salesforce Marketing Cloud SDK's inbox message (not served by Maven Central):
// only the members the app reads. Without the SDK no inbox messages arrive; the class is a plain
// value holder for what a message would carry.
package com.salesforce.marketingcloud.messages.inbox

import java.util.Date

open class InboxMessage(
    val id: String,
    val subject: String? = null,
    val title: String? = null,
    val customKeys: Map<String, String>? = null,
    val sendDateUtc: Date? = null,
    var read: Boolean = false,
    var deleted: Boolean = false,
)
