/*
 * Holds the landing page's loading and error flags plus optional error-page content.
 */
package eu.alvilio.app.ui.schoolbook.landingpage

import eu.alvilio.ui.errorpage.ErrorPageViewState

data class SchoolbookLandingPageViewState(
    val isLoading: Boolean,
    val isError: Boolean,
    val errorViewState: ErrorPageViewState? = null
)
