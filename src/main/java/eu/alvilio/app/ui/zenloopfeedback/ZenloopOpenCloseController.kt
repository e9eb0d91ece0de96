/*
 * Shared as a singleton, it records which survey types were completed: a type stays showable until
 * onCompletedSurvey stores false for it, and a null type is ignored.
 */
package eu.alvilio.app.ui.zenloopfeedback

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ZenloopOpenCloseController @Inject constructor() {

    private val surveyOpenSessionMap: MutableMap<SurveyType, Boolean> = mutableMapOf()

    fun canShownSurvey(surveyType: SurveyType): Boolean {
        return when (surveyType) {
            SurveyType.SchoolbookFeature -> surveyOpenSessionMap[surveyType] ?: true
        }
    }

    fun onCompletedSurvey(surveyType: SurveyType?) {
        surveyType ?: return
        surveyOpenSessionMap[surveyType] = false
    }
}
