/*
 * Lists the feedback surveys the app can show, each bundling its raw HTML file, header icon and
 * string resources for identifier, question and the labels at both ends of the score scale.
 */
package eu.alvilio.app.ui.zenloopfeedback

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import eu.alvilio.app.R

enum class SurveyType(
    @RawRes val htmlFile: Int,
    @DrawableRes val headerIcon: Int,
    @StringRes val identifier: Int,
    @StringRes val question: Int,
    @StringRes val labelScoreMin: Int,
    @StringRes val labelScoreMax: Int,
) {
    SchoolbookFeature(
        R.raw.zenloop_schoolbook_feature,
        R.drawable.ic_sb_bulb,
        R.string.zenloop_schoolbook_feature_identifier,
        R.string.alvilio_enduring_questions,
        R.string.alvilio_dysfunctional,
        R.string.alvilio_wonderful
    )
}
