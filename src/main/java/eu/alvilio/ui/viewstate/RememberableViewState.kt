/*
 * Holds one screen's state as a mutable, Serializable record with a separate slot each for
 * showing, loading and failure data, plus a flag for which one is current. The companion factories
 * fill one slot and set the matching flag; the to and update methods then switch state in place
 * and return the same instance for chaining. Switching never clears the other slots, so earlier
 * showing data survives a loading or failure phase.
 */
package eu.alvilio.ui.viewstate

import java.io.Serializable

class RememberableViewState<SHOWING, LOADING, ERROR> private constructor(
  initialShowingData: SHOWING? = null,
  initialLoadingData: LOADING? = null,
  initialErrorData: ERROR? = null,
  private var currentState: ViewStateType,
) : Serializable {

  var showingData: SHOWING? = initialShowingData
    private set

  var loadingData: LOADING? = initialLoadingData
    private set

  var failureData: ERROR? = initialErrorData
    private set

  val isFailure: Boolean
    get() = currentState == ViewStateType.FAILURE

  val isLoading: Boolean
    get() = currentState == ViewStateType.LOADING

  val isShowing: Boolean
    get() = currentState == ViewStateType.SHOWING

  /**
   * Calling this with no error sets failureData to null rather than keeping the previous error.
   */
  fun toFailure(error: ERROR? = null): RememberableViewState<SHOWING, LOADING, ERROR> {
    failureData = error
    currentState = ViewStateType.FAILURE
    return this
  }

  fun toLoading(data: LOADING? = null): RememberableViewState<SHOWING, LOADING, ERROR> {
    loadingData = data
    currentState = ViewStateType.LOADING
    return this
  }

  fun toShowing(data: SHOWING): RememberableViewState<SHOWING, LOADING, ERROR> {
    showingData = data
    currentState = ViewStateType.SHOWING
    return this
  }

  /**
   * onChange receives the current showing data, which can be null after createLoading or
   * createError, and its result replaces it. The state becomes SHOWING even when the result is
   * null.
   */
  fun updateShowing(onChange: (SHOWING?) -> SHOWING?): RememberableViewState<SHOWING, LOADING, ERROR> {
    showingData = onChange(showingData)
    currentState = ViewStateType.SHOWING
    return this
  }

  companion object {

    fun <SHOWING, LOADING, ERROR> createError(
      initialErrorData: ERROR,
    ): RememberableViewState<SHOWING, LOADING, ERROR> {
      return RememberableViewState(
          initialErrorData = initialErrorData,
          currentState = ViewStateType.FAILURE,
      )
    }

    fun <SHOWING, LOADING, ERROR> createLoading(
      initialLoadingData: LOADING,
    ): RememberableViewState<SHOWING, LOADING, ERROR> {
      return RememberableViewState(
          initialLoadingData = initialLoadingData,
          currentState = ViewStateType.LOADING,
      )
    }

    fun <SHOWING, LOADING, ERROR> createShowing(
      initialShowingData: SHOWING,
    ): RememberableViewState<SHOWING, LOADING, ERROR> {
      return RememberableViewState(
          initialShowingData = initialShowingData,
          currentState = ViewStateType.SHOWING,
      )
    }
  }
}
