package eu.alvilio.domain.repository

import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.SalesforceInboxMessage

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface InboxMessageRepository {

    fun getSalesforceInboxMessages(): Observable<List<SalesforceInboxMessage>>

    fun getSalesforceInboxMessage(messageId: String): Observable<SalesforceInboxMessage>

    /**
     * This overload marks one message by its id; the next one takes a list.
     */
    fun markSalesforceInboxMessage(notificationId: String): Completable

    fun markSalesforceInboxMessage(list: List<SalesforceInboxMessage>): Completable

    /**
     * Returns the value for UI elements which need a message notification indicator
     */
    fun getUnreadMessageCount(): Single<Int>

    /**
     * Deletes by message objects rather than by ids.
     */
    fun deleteSalesforceInboxMessage(list: List<SalesforceInboxMessage>): Completable

    /**
     * This function generates [SalesforceInboxMessage] for test and debugging purposes
     * @param mandant used for information source
     */
    fun generateDebugMessages(mandant: Mandant): Completable
}
