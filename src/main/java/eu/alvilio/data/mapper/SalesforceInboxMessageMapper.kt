/*
 * Converts Marketing Cloud SDK inbox messages into the app's SalesforceInboxMessage model. The SDK
 * subject becomes the title and the SDK title becomes the body; click action, footer text and
 * image URL come from customKeys, and the message type is derived from the click action.
 */
package eu.alvilio.data.mapper

import com.salesforce.marketingcloud.messages.inbox.InboxMessage

import eu.alvilio.data.util.SalesforceInboxMessageDateMapper
import eu.alvilio.domain.model.MessageType
import eu.alvilio.domain.model.SalesforceInboxMessage

import javax.inject.Inject

class SalesforceInboxMessageMapper
@Inject constructor(
    private val dateFormatter: SalesforceInboxMessageDateMapper
) {

    // A missing custom key, or null customKeys, yields null for that field; the send date goes
    // through the injected date mapper.
    fun mapFromEntity(entity: InboxMessage): SalesforceInboxMessage =
        SalesforceInboxMessage(
            id = entity.id,
            title = entity.subject,
            body = entity.title,
            clickAction = entity.customKeys?.get("click_action"),
            deliveryDate = dateFormatter.create(entity.sendDateUtc),
            messageType = getMessageType(entity.customKeys?.get("click_action")),
            footerText = entity.customKeys?.get("footer_text"),
            imageUrl = entity.customKeys?.get("image_url"),
            isMarked = entity.read,
            isInactive = entity.deleted
        )

    // Checks run in order as case-sensitive substring tests, so a click action containing both
    // "article" and "bookseller" is an article message; null or neither gives GENERIC.
    private fun getMessageType(clickAction: String?): MessageType =
        when {
            clickAction?.contains("article") == true -> MessageType.ARTICLE_MESSAGE_TYPE
            clickAction?.contains("bookseller") == true -> MessageType.BOOKSELLER_MESSAGE_TYPE
            else -> MessageType.GENERIC_MESSAGE_TYPE
        }
}
