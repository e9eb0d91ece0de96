/*
 * Builds a survey page for the survey type held in the saved state and shows it through the
 * delegated web view view model. On creation and on every reload, loadingZenloop reads that type's
 * raw HTML template, fills each ##...## placeholder with a string resource, a Base64 header image,
 * the device class or the host, and passes the result to loadData as local HTML for that host.
 * When the web view records a visited URL containing the close path key and the view state is not
 * a failure, the survey is marked completed in the shared controller and closeSurveyEvent fires
 * for the UI.
 */
package eu.alvilio.app.ui.zenloopfeedback

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.alvilio.ui.events.MutableSimpleLiveEvent
import eu.alvilio.ui.events.SimpleLiveEvent
import eu.alvilio.ui.utils.UIHelper
import eu.alvilio.ui.utils.convertVectorDrawableToBase64
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory
import eu.alvilio.ui.viewstate.Failure
import eu.alvilio.ui.web.WebViewViewModel

/**
 * Only savedStateHandle is supplied through Factory; every WebViewViewModel member not overridden
 * here is forwarded to webViewViewModel.
 */
class ZenloopFragmentViewModel @AssistedInject constructor(
    private val context: Context,
    private val webViewViewModel: WebViewViewModel,
    private val zenloopOpenCloseController: ZenloopOpenCloseController,
    @Assisted private val savedStateHandle: SavedStateHandle
) : ViewModel(),
    WebViewViewModel by webViewViewModel {

    init {
        loadingZenloop()
    }

    private fun loadingZenloop() {
        // Without a survey type in the saved state nothing is loaded, so the web view is given no
        // page.
        val surveyType = savedStateHandle.get<SurveyType>(SURVEY_TYPE_KEY) ?: return
        val htmlFile = context.resources.openRawResource(surveyType.htmlFile)
        // load html, replace the placeholders inside and then load the html page
        val htmlContent = htmlFile.bufferedReader().use { it.readText() }
            .replace(
                "##zenloopFeedbackIdentifier##",
                context.getString(surveyType.identifier)
            )
            .replace(
                "##zenloopFeedbackImage##",
                convertVectorDrawableToBase64(surveyType.headerIcon, context)
            ).replace(
                "##zenloopFeedbackQuestion##",
                context.getString(surveyType.question)
            ).replace(
                "##zenloopFeedbackLabelScoreMin##",
                context.getString(surveyType.labelScoreMin)
            ).replace(
                "##zenloopFeedbackLabelScoreMax##",
                context.getString(surveyType.labelScoreMax)
            ).replace(
                "##deviceType##",
                if (UIHelper.isTablet(context)) "tablet" else "phone"
            ).replace(
                "##host##",
                ZENLOOP_HOST
            )
        // The host is passed with the local HTML as well as written into the page.
        loadData(WebViewViewModel.HtmlSource.LocalHtmlData(ZENLOOP_HOST, htmlContent))
    }

    private val _closeSurveyEvent = MutableSimpleLiveEvent()
    val closeSurveyEvent: SimpleLiveEvent = SimpleLiveEvent(_closeSurveyEvent)

    /**
     * The failure check keeps an error page from counting as a finished survey. A missing survey
     * type leaves the controller unchanged, but the close event still fires.
     */
    override fun doUpdateVisitedHistory(url: String?) {
        if (url?.contains(ZENLOOP_CLOSE_URL_PATH_KEY) == true && (viewState.value is Failure<*>).not()) {
            // on a success ZenLoop close the dialog automatically
            zenloopOpenCloseController.onCompletedSurvey(
                savedStateHandle.get(
                    SURVEY_TYPE_KEY
                )
            )
            _closeSurveyEvent.fire()
        }
    }

    /**
     * webViewHasUrl is ignored, so a reload always rebuilds the page from the template and starts
     * the survey over.
     */
    override fun reloadData(webViewHasUrl: Boolean) {
        loadingZenloop()
    }

    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<ZenloopFragmentViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): ZenloopFragmentViewModel
    }

    companion object {
        const val SURVEY_TYPE_KEY = "SURVEY_TYPE_KEY"
        const val ZENLOOP_HOST = "api.zenloop.com"
        const val ZENLOOP_CLOSE_URL_PATH_KEY = "mobile_channel_response"
    }
}
