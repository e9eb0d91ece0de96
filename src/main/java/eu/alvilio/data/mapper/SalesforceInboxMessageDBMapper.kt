package eu.alvilio.data.mapper

import eu.alvilio.data.model.SalesforceInboxMessageDatabaseEntity
import eu.alvilio.domain.model.MessageType
import eu.alvilio.domain.model.SalesforceInboxMessage

import javax.inject.Inject

class SalesforceInboxMessageDBMapper @Inject constructor() {

    /**
     * The stored string is matched to a MessageType constant name exactly; a string that names no
     * constant, such as the "Info" stored for a missing type, or a null type, yields null.
     */
    fun mapFromEntity(entity: SalesforceInboxMessageDatabaseEntity): SalesforceInboxMessage =
        SalesforceInboxMessage(
            id = entity.id,
            title = entity.title,
            body = entity.body,
            clickAction = entity.clickAction,
            deliveryDate = entity.deliveryDate,
            messageType = MessageType.values().firstOrNull { it.name == entity.messageType },
            footerText = entity.footerText,
            imageUrl = entity.imageUrl,
            isMarked = entity.isMarked,
            isInactive = entity.isInactive
        )

    /**
     * The enum name is stored so mapFromEntity can read it back by name. A null type is
     * stored as "Info" and a null image URL as an empty string, so reading it back yields ""
     * rather than null.
     */
    fun mapToEntity(domain: SalesforceInboxMessage): SalesforceInboxMessageDatabaseEntity =
        SalesforceInboxMessageDatabaseEntity(
            id = domain.id,
            title = domain.title,
            body = domain.body,
            clickAction = domain.clickAction,
            deliveryDate = domain.deliveryDate,
            messageType = domain.messageType?.name ?: "Info",
            footerText = domain.footerText,
            imageUrl = domain.imageUrl ?: "",
            isMarked = domain.isMarked,
            isInactive = domain.isInactive
        )
}
