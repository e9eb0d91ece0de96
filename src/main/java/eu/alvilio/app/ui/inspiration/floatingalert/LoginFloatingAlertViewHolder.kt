/*
 * Binds a floating alert row to a fixed login prompt. Each bind builds a login view state from two
 * string resources and a callback object that forwards the alert's button click to onLoginClick
 * and its close click to onCloseFloatingAlertClick. The passed data and context are not read, so
 * every such row shows the same content.
 */
package eu.alvilio.app.ui.inspiration.floatingalert

import android.content.Context
import app.ui.binding.FloatingAlertBinding
import eu.alvilio.app.R
import eu.alvilio.app.ui.inspiration.base.InspirationModuleViewHolder
import eu.alvilio.app.ui.inspiration.base.ModuleRecyclingData
import eu.alvilio.ui.views.floatingalert.FloatingAlertCallback
import eu.alvilio.ui.views.floatingalert.FloatingAlertViewState

class LoginFloatingAlertViewHolder(
    private val binding: FloatingAlertBinding,
    private val onCloseFloatingAlertClick: () -> Unit,
    private val onLoginClick: () -> Unit
) : InspirationModuleViewHolder(binding.root) {

    override fun bind(data: ModuleRecyclingData, context: Context) {
        binding.alert.bind(FloatingAlertViewState.createLoginViewState(
            R.string.loginnow_floatingalert_inspiration_baselabel,
            R.string.loginnow_floatingalert_inspiration_buttonlabel,
            object : FloatingAlertCallback {
                override fun onButtonClick() {
                    onLoginClick()
                }

                override fun onCloseClick() {
                    onCloseFloatingAlertClick()
                }
            }
        ))
    }
}
