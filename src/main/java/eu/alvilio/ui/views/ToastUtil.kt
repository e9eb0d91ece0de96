/*
 * Shows a toast from a string resource or a plain message, doing nothing when the context is null;
 * duration defaults to short.
 */
package eu.alvilio.ui.views

import android.content.Context
import android.widget.Toast

object ToastUtil {
    @JvmStatic
    @JvmOverloads
    fun show(
        context: Context?,
        resId: Int,
        duration: Int = Toast.LENGTH_SHORT,
    ) {
        context?.run {
            Toast.makeText(context, resId, duration).show()
        }
    }

    @JvmStatic
    @JvmOverloads
    fun show(
        context: Context?,
        msg: String?,
        duration: Int = Toast.LENGTH_SHORT,
    ) {
        context?.run {
            Toast.makeText(context, msg, duration).show()
        }
    }
}
