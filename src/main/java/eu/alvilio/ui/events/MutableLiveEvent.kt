package eu.alvilio.ui.events

import androidx.lifecycle.MutableLiveData

/**
 * An event that may hold some data.
 */
open class MutableLiveEvent<T> : MutableLiveData<LiveDataEvent<T>> {

    /**
     * The first observer receives this initial value once, as with a fired event.
     */
    constructor(initial: T) : super(LiveDataEvent(initial))

    constructor() : super()

    /**
     * Publish the event on the UI thread.
     * This should be the default method of event firing in ViewModels.
     * @param param event param. Using [SimpleLiveEvent] if you do not need a parameter.
     * @see post
     */
    fun fire(param: T) {
        // setValue has to be called on the main thread and notifies active observers at once.
        value = LiveDataEvent(param)
    }

    /**
     * Publish the event from any thread.
     * This should only be used when you NEED to fire the event on a different thread.
     * Otherwise, use [fire].
     * @param param event param. Using [SimpleLiveEvent] if you do not need a parameter.
     */
    fun post(param: T) {
        // If several posts happen before the main thread runs, observers receive only the last
        // one.
        postValue(LiveDataEvent(param))
    }

}
