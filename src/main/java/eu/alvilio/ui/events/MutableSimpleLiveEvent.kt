package eu.alvilio.ui.events

/**
 * An event. Usually, this should be in the ViewModel but its LiveData counterpart should not (yes it is weird).
 * Use [SimpleLiveEvent] to observe this event.
 *
 * @see SimpleLiveEvent
 */
class MutableSimpleLiveEvent : MutableLiveEvent<Unit>() {

    /**
     * Publish the event by posting it.
     * This should be the default method of event firing in ViewModels.
     * @see post
     */
    fun fire() {
        // Posting lets this run from any thread, but fires in quick succession may merge into one.
        post(Unit)
    }

}
