package eu.alvilio.ui.events

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

open class LiveEvent<T>(private val mutableLiveData: MutableLiveEvent<T>) {

    /**
     * Returns the backing LiveData.
     * This method is useful for observing the event emissions.
     * Use [observeEvent] to directly observe the contents.
     */
    fun getLiveData(): LiveData<LiveDataEvent<T>> = mutableLiveData

    /**
     * React to the occurrence of the event.
     * @param liveCycleOwner the lifecycle used to control observation lifetimes
     * @param observer the block which will be notified when the contents of the event occurred.
     */
    fun observeEvent(liveCycleOwner: LifecycleOwner, observer: (T) -> Unit) {
        // LiveData replays its latest value to new or restarted observers, but a replayed event is
        // already handled, so the observer runs at most once per fired event.
        getLiveData().observe(liveCycleOwner) { event ->
            val content = event.getContentIfNotHandled()
            // A null payload is never passed to the observer.
            content?.let { observer(it) }
        }
    }

}
