/*
 * Opens the open-source licenses screen that ships with Play services.
 */
package eu.alvilio.app.navigation

import android.content.Context
import android.content.Intent
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import eu.alvilio.app.R
import javax.inject.Inject

class LicensesOpener @Inject constructor(private val context: Context) {
    fun openLicenses() {
        // The title is set through a static setter that the activity reads when it starts, so this
        // call must come before startActivity.
        OssLicensesMenuActivity.setActivityTitle(context.getString(R.string.licensesScreenTitle))
        val intent = Intent(context, OssLicensesMenuActivity::class.java)
        context.startActivity(intent)
    }
}
