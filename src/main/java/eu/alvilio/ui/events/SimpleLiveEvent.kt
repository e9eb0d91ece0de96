package eu.alvilio.ui.events

/**
 * An event.
 * The observing class will be notified about this event.
 * Usually, this should be in the ViewModel but its LiveData counterpart should not (yes it is weird).
 * Do not use this event if you need a parameter, use normal [MutableLiveEvent] and [LiveEvent] instead.
 *
 * @see MutableSimpleLiveEvent
 */
class SimpleLiveEvent(mutableLiveData: MutableSimpleLiveEvent) : LiveEvent<Unit>(mutableLiveData) {
}
