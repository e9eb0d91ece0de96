package eu.alvilio.ui.viewstate

/**
 * Separate from ViewState, this adds a Scanning step, and its Success allows null data.
 */
sealed class ScanViewState<T> {

  /**
   * Indicates that the action failed with an error.
   *
   * @param error the error that occurred.
   */
  data class Error<T>(
    val error: Throwable,
  ) : ScanViewState<T>()

  /**
   * Indicates that the action is in the loading state.
   *
   * @param data optional data to be displayed while loading.
   */
  data class Loading<T>(
    val data: T? = null,
  ) : ScanViewState<T>()

  /**
   * Indicates that the action is in the scanning state.
   *
   * @param data optional data to be displayed while scanning.
   */
  data class Scanning<T>(
    val data: T? = null,
  ) : ScanViewState<T>()

  /**
   * Indicates that the action completed successfully.
   *
   * @param data the result of the action.
   */
  data class Success<T>(
    val data: T?,
  ) : ScanViewState<T>()
}
