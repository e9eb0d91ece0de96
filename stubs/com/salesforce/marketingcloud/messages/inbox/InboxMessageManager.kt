// Stands in for the Salesforce Marketing Cloud SDK (com.salesforce.marketingcloud:marketingcloudsdk),
// which Maven Central does not serve. The inbox lives in memory; with no server it starts empty.
package com.salesforce.marketingcloud.messages.inbox

class InboxMessageManager {
    private val inbox = mutableListOf<InboxMessage>()

    fun interface InboxRefreshListener {
        fun onRefreshComplete(successful: Boolean)
    }

    /** Messages that are not deleted. */
    val messages: List<InboxMessage>
        @Synchronized get() = inbox.filter { !it.deleted }

    val unreadMessageCount: Int
        @Synchronized get() = inbox.count { !it.deleted && !it.read }

    @Synchronized
    fun addMessage(message: InboxMessage) {
        inbox.removeAll { it.id == message.id }
        inbox.add(message)
    }

    @Synchronized
    fun setMessageRead(messageId: String) {
        inbox.filter { it.id == messageId }.forEach { it.read = true }
    }

    @Synchronized
    fun deleteMessage(messageId: String) {
        inbox.filter { it.id == messageId }.forEach { it.deleted = true }
    }

    /** There is no server to ask: the refresh ends at once, successfully. */
    fun refreshInbox(listener: InboxRefreshListener) {
        listener.onRefreshComplete(true)
    }
}
