/*
 * Opens a survey as a dialog whose fragment tag joins the fragment TAG and the survey type name,
 * and decides whether that survey may open.
 */
package eu.alvilio.app.ui.zenloopfeedback

import androidx.fragment.app.FragmentManager
import eu.alvilio.domain.extensions.TAG
import eu.alvilio.ui.navigation.showAsDialog
import javax.inject.Inject

class ZenloopOpener @Inject constructor(
    private val fragmentManager: FragmentManager, private val zenloopOpenCloseController: ZenloopOpenCloseController
) {

    private fun createTag(surveyType: SurveyType): String {
        return ZenloopFragment.TAG + "_" + surveyType.name
    }

    fun canShownSurvey(surveyType: SurveyType): Boolean {
        val tag = createTag(surveyType)
        // A fragment with the same tag already in the manager forces false; only when none exists
        // does the shared controller decide.
        return fragmentManager.fragments.find { frag -> frag.tag == tag }?.let { false }
            ?: zenloopOpenCloseController.canShownSurvey(surveyType)
    }

    fun openSurvey(surveyType: SurveyType) {
        fragmentManager.showAsDialog(
            ZenloopFragment.newInstance(surveyType), createTag(surveyType)
        )
    }
}
