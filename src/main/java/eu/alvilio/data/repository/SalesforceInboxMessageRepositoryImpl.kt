/*
 * Keeps a local database copy of the Marketing Cloud SDK inbox and exposes it through the
 * InboxMessageRepository interface. Each public operation starts from getInboxMessageManager,
 * which delivers the SDK manager on the IO scheduler. It then reads or writes through the DAO and
 * the manager. One mapper converts SDK messages to the domain type, and the other converts the
 * domain type to and from database entities. List reads emit local rows first, save the refreshed
 * remote list, and then emit the result of mergeData. The list-based read and delete actions
 * change the DAO before the SDK manager.
 */
package eu.alvilio.data.repository

import android.util.Log
import com.salesforce.marketingcloud.messages.inbox.InboxMessage
import com.salesforce.marketingcloud.messages.inbox.InboxMessageManager
import eu.alvilio.data.firebase.SalesforceManagerProvider
import eu.alvilio.data.local.salesforce.SalesforceInboxMessageDAO
import eu.alvilio.data.mapper.SalesforceInboxMessageDBMapper
import eu.alvilio.data.mapper.SalesforceInboxMessageMapper
import eu.alvilio.data.model.SalesforceInboxMessageDatabaseEntity
import eu.alvilio.domain.extensions.TAG
import eu.alvilio.domain.injection.IOScheduler
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.MessageType
import eu.alvilio.domain.model.SalesforceInboxMessage
import eu.alvilio.domain.repository.InboxMessageRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import javax.inject.Inject

/**
 * Repository built by injection. It keeps no state of its own beyond its collaborators, so every
 * call goes back to the DAO or the SDK manager.
 */
class SalesforceInboxMessageRepositoryImpl @Inject
constructor(
    private val salesforceInboxMessageMapper: SalesforceInboxMessageMapper,
    private val salesforceInboxMessageDBMapper: SalesforceInboxMessageDBMapper,
    private val salesforceInboxMessageDAO: SalesforceInboxMessageDAO,
    private val salesforceManagerProvider: SalesforceManagerProvider,
    @IOScheduler private val ioScheduler: Scheduler
) : InboxMessageRepository {

    // Marks every given message as read, first in the DAO and then in the SDK manager. An empty
    // list produces an error Completable instead.
    override fun markSalesforceInboxMessage(list: List<SalesforceInboxMessage>): Completable {
        return getInboxMessageManager()
            .flatMapCompletable { manager ->
                if (list.isNotEmpty()) {
                    for (item in list) {
                        // The DAO result is compared with 0 below. Whatever that result is, the
                        // SDK manager is still told the message is read on the next step.
                        val mark = salesforceInboxMessageDAO.updateReadStatus(item.id, true)
                        if (mark == 0) {
                            Completable.error(Throwable("Couldn't update Read Status of entry with $item.messageId inside DB"))
                        }
                        manager.setMessageRead(item.id)
                    }
                } else {
                    return@flatMapCompletable Completable.error(Throwable("Couldn't update the Read Status for an empty list"))
                }
                return@flatMapCompletable Completable.complete()
            }
    }

    // Looks up a message by notification id after refreshing the SDK inbox, then marks it read in
    // the SDK and in the DAO.
    override fun markSalesforceInboxMessage(notificationId: String): Completable {
        return getInboxMessageManager()
            .flatMap { manager ->
                Single.create<Pair<InboxMessageManager, InboxMessage>> { emitter ->
                    manager.refreshInbox { _ ->
                        val message =
                                manager.messages.firstOrNull { it.id.startsWith(notificationId.dropLast(1)) }
                        if (message != null) {
                            emitter.onSuccess(Pair(manager, message))
                        } else {
                            // No message matching the prefix after the refresh fails the Single,
                            // and nothing is marked read.
                            emitter.onError(Throwable("no message found"))
                        }
                    }
                }
            }.observeOn(ioScheduler)
            .flatMapCompletable { pair ->
                Completable.create { emitter ->
                    pair.first.setMessageRead(pair.second.id)
                    // Unlike the list variant, the SDK is updated before the DAO, and the DAO
                    // result is not checked.
                    salesforceInboxMessageDAO.updateReadStatus(pair.second.id, true)
                    emitter.onComplete()
                }
            }
    }

    // Deletes each message from the DAO and then from the SDK manager inside one Completable. An
    // empty list signals an error without touching either store.
    override fun deleteSalesforceInboxMessage(list: List<SalesforceInboxMessage>): Completable {
        return getInboxMessageManager()
            .flatMapCompletable { manager ->
                Completable.create {
                    if (list.isNotEmpty()) {
                        for (item in list) {
                            val delete = salesforceInboxMessageDAO.deleteInboxMessage(item.id)
                            if (delete == 0) {
                                it.onError(Throwable("Couldn't delete entry with ID: $item.messageId"))
                            }
                            manager.deleteMessage(item.id)
                        }
                        // Completion is signalled only after the loop has visited every item.
                        it.onComplete()
                    } else {
                        it.onError(Throwable("Couldn't delete an empty list"))
                    }
                }
            }
    }

    // Seeds the local store with fixed debug messages. The SDK manager is fetched only so the save
    // runs downstream on the IO scheduler; its value is not used.
    override fun generateDebugMessages(mandant: Mandant): Completable {

        // Builds seven marked, active debug messages with ids debug_1 to debug_7. Their click
        // actions use a scheme chosen from the mandant. Those ids are what mergeData checks to
        // keep these rows from being flagged inactive.
        fun generateDebugMessages(mandant: Mandant): MutableList<SalesforceInboxMessage> {
            // One specific mandantId selects the first scheme, and every other id gets the second.
            val mandantSchema = if (mandant.mandantId == 37002) "exampleoft" else "examplexca"
            val imageUrl =
                    "https://assets-test.example/img/artikel/07da1e462861e26c8b9f6d12497ec31efc06ae53.jpeg"

            val testReaderArticle = SalesforceInboxMessage(
                id = "debug_1",
                title = "Test1 Integ",
                body = "Test1 Body Integ",
                clickAction = "$mandantSchema://article/15543777/?action=show",
                deliveryDate = 1558608061001,
                messageType = MessageType.ARTICLE_MESSAGE_TYPE,
                footerText = "Jane Doe, Example Store",
                imageUrl = imageUrl,
                isMarked = true,
                isInactive = false,
                isDebug = true
            )
            val testBooksellerArticle = SalesforceInboxMessage(
                id = "debug_2",
                title = "Test2 Integ",
                body = "Test2 Body Integ",
                clickAction = "$mandantSchema://bookseller/131276",
                deliveryDate = 1558608061002,
                messageType = MessageType.BOOKSELLER_MESSAGE_TYPE,
                footerText = "Jane Doe, Example Store",
                imageUrl = imageUrl,
                isMarked = true,
                isInactive = false,
                isDebug = true
            )
            val testNormalArticle = SalesforceInboxMessage(
                id = "debug_3",
                title = "Test3 Integ",
                body = "Test3 Body Integ",
                clickAction = "", // normal text message without URL,
                deliveryDate = 1558608061003,
                messageType = MessageType.GENERIC_MESSAGE_TYPE,
                footerText = "Jane Doe, Example Store",
                imageUrl = imageUrl,
                isMarked = true,
                isInactive = false,
                isDebug = true
            )
            val testReaderArticleProd = SalesforceInboxMessage(
                id = "debug_4",
                title = "Test1 Prod",
                body = "Test1 Body Prod",
                clickAction = "$mandantSchema://article/44611709/?action=show",
                deliveryDate = 1558608061004,
                messageType = MessageType.ARTICLE_MESSAGE_TYPE,
                footerText = "Jane Doe, Example Store",
                imageUrl = imageUrl,
                isMarked = true,
                isInactive = false,
                isDebug = true
            )
            val testBooksellerArticleProd = SalesforceInboxMessage(
                id = "debug_5",
                title = "Test2 Prod",
                body = "Test2 Body Prod",
                clickAction = "$mandantSchema://bookseller/6996012",
                deliveryDate = 1558608061005,
                messageType = MessageType.BOOKSELLER_MESSAGE_TYPE,
                footerText = "Jane Doe, Example Store",
                imageUrl = imageUrl,
                isMarked = true,
                isInactive = false,
                isDebug = true
            )
            val testNormalArticleProd = SalesforceInboxMessage(
                id = "debug_6",
                title = "Test3 Prod",
                body = "Test3 Body Prod",
                clickAction = "", // normal text message without URL,
                deliveryDate = 1558608061006,
                messageType = MessageType.GENERIC_MESSAGE_TYPE,
                footerText = "Jane Doe, Example Store",
                imageUrl = imageUrl,
                isMarked = true,
                isInactive = false,
                isDebug = true
            )
            // The only entry with a null imageUrl. It also has the lowest deliveryDate of the
            // seven.
            val testImageCheck = SalesforceInboxMessage(
                id = "debug_7",
                title = "No image",
                body = "No image",
                clickAction = "", // normal text message without URL,
                deliveryDate = 1558608061000,
                messageType = MessageType.GENERIC_MESSAGE_TYPE,
                footerText = "Jane Doe, Example Store",
                imageUrl = null,
                isMarked = true,
                isInactive = false,
                isDebug = true
            )

            return mutableListOf(
                testReaderArticle,
                testBooksellerArticle,
                testNormalArticle,
                testReaderArticleProd,
                testBooksellerArticleProd,
                testNormalArticleProd,
                testImageCheck
            )
        }

        return getInboxMessageManager()
            .flatMapCompletable {
                val inboxMessages = generateDebugMessages(mandant)
                // Writes synchronously through the DAO before the Completable completes.
                saveInboxMessages(inboxMessages)
                return@flatMapCompletable Completable.complete()
            }
    }

    // Emits the locally stored message if there is one. Only on a local miss does it ask the SDK
    // manager's current messages for an exact id match, without refreshing.
    override fun getSalesforceInboxMessage(messageId: String): Observable<SalesforceInboxMessage> {
        return Observable.create { emitter ->
            val localInboxMessage = getLocalInboxMessage(messageId)
            // A local hit emits it and never consults the remote side.
            if (localInboxMessage != null) {
                emitter.onNext(localInboxMessage)
            } else {
                // The remote path completes the Observable after the success value has been
                // delivered to the subscriber.
                getSalesforceInboxMessageRemote(messageId)
                    .doAfterSuccess { emitter.onComplete() }
                    .subscribe({ message ->
                        if (message != null) {
                            emitter.onNext(message)
                        } else {
                            emitter.onError(Throwable("There are no Details inside the DB or Remote"))
                        }
                    }, {
                        emitter.onError(it)
                    })
            }
        }
    }

    // Emits up to two lists: the local rows at once if any exist, then the merge of local and
    // refreshed remote messages. It errors if both sides are empty.
    override fun getSalesforceInboxMessages(): Observable<List<SalesforceInboxMessage>> {
        return Observable.create { emitter ->
            val localInboxMessages = mutableListOf<SalesforceInboxMessage>()
            // Blocks the subscribing thread until the DAO returns all rows. A mutable copy is kept
            // because mergeData edits it in place.
            localInboxMessages.addAll(getLocalInboxMessages().blockingGet())
            if (localInboxMessages.isNotEmpty()) emitter.onNext(localInboxMessages.toList())
            getSalesforceInboxMessagesRemote()
                .observeOn(ioScheduler)
                .doOnSuccess {
                    // The whole remote list is saved before merging, so local rows gain every
                    // remote message before the second emission.
                    saveInboxMessages(it)
                }.doAfterSuccess { emitter.onComplete() }
                .subscribe({
                    // Example: with local [a, b] and remote [b, c], a is flagged inactive and c is
                    // put in front, giving [c, a, b].
                    val mergedMessages = mergeData(localInboxMessages, it)
                    if (mergedMessages.isEmpty()) {
                        emitter.onError(Throwable("There are no messages local or remote"))
                    } else {
                        emitter.onNext(mergedMessages)
                    }
                }, {
                    emitter.onError(it)
                })
        }
    }

    override fun getUnreadMessageCount(): Single<Int> {
        return getInboxMessageManager().map {
            // The unread count comes straight from the SDK manager, not from the DAO's read flags.
            it.unreadMessageCount
        }
    }

    private fun getInboxMessageManager(): Single<InboxMessageManager> {
        // Every chain built on this runs its downstream steps, including DAO calls, on the IO
        // scheduler.
        return salesforceManagerProvider.getInboxMessageManager()
            .observeOn(ioScheduler)
    }

    private fun getLocalInboxMessage(messageId: String): SalesforceInboxMessage? {
        return try {
            // Blocks until the DAO lookup finishes and maps the entity to the domain type.
            salesforceInboxMessageDAO.getInboxMessage(messageId)
                .map { entity -> salesforceInboxMessageDBMapper.mapFromEntity(entity) }
                .blockingGet()
        } catch (ex: Exception) {
            // Any exception from the lookup is logged and turned into null, which sends
            // getSalesforceInboxMessage to the remote path.
            Log.e(TAG, "There is no item inside the DB", ex)
            null
        }
    }

    // Deferred read of all stored rows, mapped to domain messages. Nothing runs until it is
    // subscribed or blocked on.
    private fun getLocalInboxMessages(): Single<List<SalesforceInboxMessage>> {
        return salesforceInboxMessageDAO.getInboxMessages()
            .map { entities ->
                entities.map { entity ->
                    salesforceInboxMessageDBMapper.mapFromEntity(entity)
                }
            }
    }

    // Searches the SDK manager's in-memory messages for an exact id match, with no inbox refresh,
    // then maps the result to the domain type.
    private fun getSalesforceInboxMessageRemote(messageId: String): Single<SalesforceInboxMessage> {
        return getInboxMessageManager()
                .map<InboxMessage> { manager ->
                    manager.messages.firstOrNull { it.id == messageId }
                }
                .map { inboxMessage ->
                    salesforceInboxMessageMapper.mapFromEntity(inboxMessage)
                }
    }

    // Refreshes the SDK inbox and emits every message the manager holds afterwards. The callback
    // argument is ignored, so the outcome of the refresh does not change what is emitted.
    private fun getSalesforceInboxMessagesRemote(): Single<List<SalesforceInboxMessage>> {
        return getInboxMessageManager().flatMap { manager ->
            Single.create<MutableList<SalesforceInboxMessage>> { emitter ->
                manager.refreshInbox { _ ->
                    emitter.onSuccess(manager.messages.map { salesforceMessage ->
                        salesforceInboxMessageMapper.mapFromEntity(salesforceMessage)
                    }.toMutableList())
                }
            }
        }
    }

    // Folds remote messages into the local list in place and returns that same list. Empty local
    // data returns the remote list unchanged.
    private fun mergeData(
        localData: MutableList<SalesforceInboxMessage>,
        remoteData: List<SalesforceInboxMessage>
    ): List<SalesforceInboxMessage> {
        if (localData.isEmpty()) {
            return remoteData
        }
        // Check if local item is not inside the remote data and update it in the DB
        localData.forEach { localInboxMessage ->
            val isLocalInRemote = remoteData.find { remoteInboxMessage ->
                remoteInboxMessage.id == localInboxMessage.id
            } != null

            if (!isLocalInRemote) {
                // Debug rows never come from the SDK, so the id check keeps them from being
                // flagged inactive on every merge.
                if (!localInboxMessage.id.contains("debug_")) {
                    localInboxMessage.isInactive = true
                    // The inactive flag is set both on the in-memory item being returned and on
                    // the stored row.
                    salesforceInboxMessageDAO.updateInactiveStatus(localInboxMessage.id, true)
                }
            }
        }

        // Add all remote items which aren't inside the local data
        remoteData.forEach { remoteInboxMessage ->
            if (localData.none { localInboxMessage -> localInboxMessage.id == remoteInboxMessage.id }) {
                // Inserting each new remote item at index 0 reverses their order. For example, new
                // remote [c, d] in front of [a, b] gives [d, c, a, b].
                localData.add(0, remoteInboxMessage)
            }
        }
        return localData
    }

    // Maps each message to a database entity and inserts them all in one DAO call. Empty input is
    // only logged.
    private fun saveInboxMessages(inboxMessages: List<SalesforceInboxMessage>) {
        val entities = mutableListOf<SalesforceInboxMessageDatabaseEntity>()
        inboxMessages.forEach {
            val entity = salesforceInboxMessageDBMapper.mapToEntity(it)
            entities.add(entity)
        }
        when {
            inboxMessages.isEmpty() -> Log.d(TAG, "No Messages found")
            entities.isEmpty() -> Log.e(
                    TAG,
                "Error while mapping and saving the InboxMessages"
            )
            else -> salesforceInboxMessageDAO.insertInboxMessages(entities)
        }
    }
}
