/*
 * Backs an inbox screen of Salesforce messages with LiveData: a sorted message list, one message's
 * details, a multi-select set of list positions, an action-mode flag and one-shot snackbar events.
 * Loading starts in init, and the list is replaced on each emission of the load subscription.
 * Long-click enters action mode, clicks toggle positions, and handleActionOnMessages turns the
 * selected positions into messages for the mark or delete use case. On success,
 * updateInboxMessagesList applies the change to a copy of the list and clears the selection.
 * Selection positions index straight into the current list, so a reload changes what they refer
 * to.
 */
package eu.alvilio.app.ui.settings.salesforceinbox

import android.util.Log
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.squareup.inject.assisted.Assisted
import com.squareup.inject.assisted.AssistedInject
import eu.alvilio.app.R
import eu.alvilio.domain.extensions.TAG
import eu.alvilio.domain.interactor.InteractionListener
import eu.alvilio.domain.interactor.InteractionObservableListener
import eu.alvilio.domain.interactor.push.DeleteSalesforceInboxMessagesUseCase
import eu.alvilio.domain.interactor.push.GetSalesforceDeviceIDUseCase
import eu.alvilio.domain.interactor.push.GetSalesforceInboxMessageUseCase
import eu.alvilio.domain.interactor.push.GetSalesforceInboxMessagesUseCase
import eu.alvilio.domain.interactor.push.MarkSalesforceInboxMessageUseCase
import eu.alvilio.domain.model.SalesforceInboxMessage
import eu.alvilio.domain.repository.ApplicationPreferencesRepository
import eu.alvilio.ui.events.LiveEvent
import eu.alvilio.ui.events.MutableLiveEvent
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.utils.StringValue
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import kotlin.random.Random

class SalesforceInboxViewModel @AssistedInject constructor(
        private val getSalesforceInboxMessagesUseCase: GetSalesforceInboxMessagesUseCase,
        private val getSalesforceInboxMessageUseCase: GetSalesforceInboxMessageUseCase,
        private val markSalesforceInboxMessageUseCase: MarkSalesforceInboxMessageUseCase,
        private val deleteSalesforceInboxMessagesUseCase: DeleteSalesforceInboxMessagesUseCase,
        private val getSalesforceDeviceIDUseCase: GetSalesforceDeviceIDUseCase,
        private val appPrefs: ApplicationPreferencesRepository,
        @Assisted
        savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * The saved-state handle is supplied when the ViewModel is created, while the use cases and
     * preferences come from injection.
     */
    @AssistedInject.Factory
    interface Factory : AssistedSavedStateViewModelFactory<SalesforceInboxViewModel> {
        override fun create(
                savedStateHandle: SavedStateHandle
        ): SalesforceInboxViewModel
    }

    /**
     * Counts toolbar taps toward the device-ID display in onToolbarClick.
     */
    private var debugCount = 0

    // Private mutable lists and LiveData
    private val inboxMessagesList = MutableLiveData<List<SalesforceInboxMessage>>()
    private val inboxMessageItem = MutableLiveData<SalesforceInboxMessage>()
    private val actionModeActive = MutableLiveData<Boolean>()
    /**
     * Holds positions in inboxMessagesList rather than message IDs.
     */
    private val _selectedItems = MutableLiveData<MutableList<Int>>()
    private val _snackBarEvent: MutableLiveEvent<StringProvider> = MutableLiveEvent()
    val snackBarEvent: LiveEvent<StringProvider> = LiveEvent(_snackBarEvent)

    /**
     * Posts the idle defaults before the first load so observers see no selection and action mode
     * off.
     */
    init {
        actionModeActive.postValue(false)
        _selectedItems.postValue(ArrayList())
        loadSalesforceInboxMessages()
    }

    private fun deleteSalesforceInboxMessages(messageList: List<SalesforceInboxMessage>) {
        deleteSalesforceInboxMessagesUseCase.execute(messageList, object : InteractionListener<Unit> {
            override fun onSuccess(result: Unit) {
                Log.d(TAG, "Deleting Inbox Messages successful")
                // Action mode is closed before the list update, which still reads the current
                // selection.
                actionModeActive.postValue(false)
                updateInboxMessagesList(false)
            }

            override fun onError(error: Throwable) {
                Log.e(TAG,"Error deleting the Inbox Messages")
                showSnackbarMessage(StringResource(R.string.error_deleting_inbox_messages))
            }
        })
    }

    private fun markSalesforceInboxMessage(messageList: List<SalesforceInboxMessage>) {
        markSalesforceInboxMessageUseCase.execute(messageList, object : InteractionListener<Unit> {
            override fun onSuccess(result: Unit) {
                Log.d(TAG, "Marking the Inbox Message successful")
                actionModeActive.postValue(false)
                updateInboxMessagesList(true)
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                Log.e(TAG,"Error marking the Inbox Message")
                showSnackbarMessage(StringResource(R.string.error_marking_inbox_message))
            }
        })
    }

    private fun showSnackbarMessage(strProvider: StringProvider) {
        _snackBarEvent.post(strProvider)
    }

    /**
     * With action true, it flags the selected messages as marked; otherwise it removes them.
     * Positions are sorted ascending, and each removal shifts later items left by one, hence
     * position minus index: selection [1, 3] removes index 1, then index 2, which was originally
     * index 3. The ArrayList copy is shallow, so setting isMarked also changes the message objects
     * held by the old list.
     */
    private fun updateInboxMessagesList(action: Boolean) {
        val currentListNotModifiable= inboxMessagesList.value
        var currentList: ArrayList<SalesforceInboxMessage>? = null
        if (currentListNotModifiable != null) {
            currentList = ArrayList(currentListNotModifiable)
        }

        _selectedItems.value?.sort()
        _selectedItems.value?.forEachIndexed { index, position ->
            if (action) {
                currentList?.get(position)?.isMarked = true
            } else {
                currentList?.removeAt(position - index)
            }
        }
        if (currentList != null) {
            inboxMessagesList.postValue(currentList)
        }
        // Clearing happens after the list is posted, so the selection is empty once the change is
        // applied.
        _selectedItems.value?.clear()
    }

    /**
     * Each call starts a new subscription but returns the same shared LiveData, so the latest
     * emission from any call wins.
     */
    fun getSalesforceInboxMessage(messageId: String): LiveData<SalesforceInboxMessage> {
        getSalesforceInboxMessageUseCase.execute(messageId, object : InteractionObservableListener<SalesforceInboxMessage> {
            override fun onNext(result: SalesforceInboxMessage) {
                inboxMessageItem.postValue(result)
            }


            override fun onComplete() {
                Log.d(TAG, "Subscription for Inbox Message completed")
            }

            override fun onError(error: Throwable) {
                super.onError(error)
                Log.e(TAG, "Error loading the Inbox Message Details")
            }
        })
        return inboxMessageItem
    }


    fun getSalesforceInboxMessagesLiveData(): LiveData<List<SalesforceInboxMessage>> {
        return inboxMessagesList
    }

    fun getSelectedItems(): LiveData<MutableList<Int>> {
        return _selectedItems
    }

    /**
     * Inactive messages are skipped only when marking; deleting sends every selected message.
     */
    fun handleActionOnMessages(shouldMark: Boolean) {
        val msgList= inboxMessagesList.value
        val messages: ArrayList<SalesforceInboxMessage> = ArrayList()

        _selectedItems.value?.forEach {
            val msg: SalesforceInboxMessage? = msgList?.get(it)
            if (msg != null) {
                if(!msg.isInactive || !shouldMark)
                    messages.add(msg)
            }
        }
        if (shouldMark) {
            markSalesforceInboxMessage(messages)
        } else {
            deleteSalesforceInboxMessages(messages)
        }
    }

    fun isActionModeActive(): LiveData<Boolean> {
        return actionModeActive
    }

    /**
     * Tapping a selected position deselects it, and emptying the selection ends action mode;
     * tapping any other position adds it. The list is mutated in place and then reposted so
     * observers are notified.
     */
    fun itemClick(position: Int, itemView: View) {
        if (_selectedItems.value != null && _selectedItems.value?.contains(position) == true) {
            _selectedItems.value?.remove(position)
            itemView.isSelected = false
            if (_selectedItems.value?.isEmpty() == true) {
                _selectedItems.postValue(ArrayList())
                actionModeActive.postValue(false)
            }
        } else {
            _selectedItems.value?.add(position)
            itemView.isSelected = true
        }
        _selectedItems.postValue(_selectedItems.value)
    }

    /**
     * Only the first long-click starts a selection; while action mode is on, long-clicks are
     * ignored.
     */
    fun itemLongClick(position: Int, itemView: View) {
        if (actionModeActive.value == false) {
            actionModeActive.postValue(true)
            _selectedItems.postValue(mutableListOf(position))
            itemView.isSelected = true
        }
    }

    /**
     * Messages with a null or zero delivery date are dropped, and the rest are ordered newest
     * first.
     */
    fun loadSalesforceInboxMessages() {
        getSalesforceInboxMessagesUseCase.execute(Unit, object : InteractionObservableListener<List<SalesforceInboxMessage>> {
            override fun onNext(result: List<SalesforceInboxMessage>) {
                val list: List<SalesforceInboxMessage> = result
                    .filter { (it.deliveryDate != null) && ((it.deliveryDate) != 0L) }
                    .sortedByDescending { it.deliveryDate }
                inboxMessagesList.postValue(list)
            }

            override fun onComplete() {
                Log.d(TAG, "Subscription for Inbox Messages completed")
            }

            override fun onError(error: Throwable) {
                Log.e(TAG, "Error in Subscription for Inbox Messages", error)
            }
        })
    }

    /**
     * The message is flagged locally right away, before the mark use case reports back.
     */
    fun markDetailMessage(position: Int) {
        val msg: SalesforceInboxMessage? = inboxMessagesList.value?.get(position)
        if (msg != null) {
            markSalesforceInboxMessage(listOf(msg))
            msg.isMarked = true
        }
    }

    fun onToolbarClick() {
        // The count starts at 0, so taps one to nine compare 0 to 8 and return; the tenth compares
        // 9, passes, and the counter is reset.
        if(debugCount++ < 9) return

        //show first 8 chars of SF device-ID
        debugCount = 0
        // Shows the first 8 characters of the device ID in a snackbar and logs the full value,
        // then logs the stored device token with three random letters or digits in front.
        getSalesforceDeviceIDUseCase.execute({ sfToken ->
            showSnackbarMessage(StringValue(sfToken.substring(0, 8)))
            Log.i("Attention Please (sfmc)", sfToken)
            val pool = ('a'..'z') + ('A'..'Z') + ('0'..'9')
            Log.i("Attention Please (fcm)", (1..3).map { Random.nextInt(0, pool.size) }.map(pool::get).joinToString("") + appPrefs.getDeviceToken())
        })
    }

    /**
     * Clears the list in place instead of posting a new one, so selection observers are not
     * notified.
     */
    fun resetActionMode() {
        _selectedItems.value?.clear()
        actionModeActive.postValue(false)
    }

    /**
     * Selects every index from 0 to size minus 1 but leaves the action-mode flag untouched; it
     * returns without posting when no list has loaded.
     */
    fun selectAll() {
        val indexes = mutableListOf<Int>()
        val msgList= inboxMessagesList.value ?: return
        msgList.forEachIndexed { index, _ ->
            indexes.add(index)
        }

        _selectedItems.postValue(indexes)
    }

    /**
     * True as soon as any selected message is not yet marked; false for an empty or missing list,
     * or an empty selection.
     */
    fun showMarkAsReadAction(): Boolean {
        val msgList= inboxMessagesList.value
        if(msgList.isNullOrEmpty()) return false

        _selectedItems.value?.forEach {
            if(!msgList[it].isMarked) {
                return true
            }
        }

        return false
    }
}
