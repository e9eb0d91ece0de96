/*
 * Which of the three branches a RememberableViewState currently reports.
 */
package eu.alvilio.ui.viewstate

enum class ViewStateType {
  SHOWING,
  LOADING,
  FAILURE,
}
