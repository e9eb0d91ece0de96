/*
 * Holds the state of one inspiration module. Subclasses fetch in obtainData, store the result with
 * setViewState, set isContentLoaded, then call a notify method so each registered listener reacts.
 * The view state starts as Loading. Java serialization leaves out both the state and the listener
 * list because they are marked Transient.
 */
package eu.alvilio.app.ui.inspiration.base

import eu.alvilio.ui.viewstate.Loading
import eu.alvilio.ui.viewstate.ViewState

import java.io.Serializable

abstract class ModuleRecyclingData : Serializable {

    var isContentLoaded = false
        protected set
    /**
     * Unchecked cast of the stored state, so callers read the payload as Any.
     */
    val viewState: ViewState<Any>
        get() = viewStateValue as ViewState<Any>
    @Transient
    private var viewStateValue: ViewState<*> = Loading<Any>() //Default value
    @Transient
    private var registeredListeners = mutableListOf<OnModuleDataUpdatedListener>()

    abstract fun obtainData(forceRedownloadIfAlreadyObtained : Boolean)

    fun clearDataUpdatedListener() = registeredListeners.clear()

    protected fun setViewState(value: ViewState<*>) {
        viewStateValue = value
    }

    protected fun notifyAllListenersDataUpdateError(error: Throwable?){
        registeredListeners.forEach { it.onDataUpdateError(error) }
    }

    protected fun notifyAllListenersDataUpdated(){
        registeredListeners.forEach { it.onDataUpdated() }
    }

    /**
     * Null listeners are ignored. A listener added twice is kept and notified twice, and each
     * remove call drops only one copy.
     */
    fun registerDataUpdatedListener(listener: OnModuleDataUpdatedListener?){
        if (listener != null) registeredListeners.add(listener)
    }

    fun unregisterDataUpdatedListener(listener: OnModuleDataUpdatedListener?){
        if (listener != null) registeredListeners.remove(listener)
    }
}
