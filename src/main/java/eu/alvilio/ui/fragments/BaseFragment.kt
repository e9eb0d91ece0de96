package eu.alvilio.ui.fragments

import dagger.android.support.AndroidSupportInjection
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

/**
 * The parent fragment for all fragments in the application.
 */
abstract class BaseFragment : HiltBaseFragment() {
    /**
     * Creates a [ComposeView]. Sets the content to the [content] and uses the VISTheme.
     */
    override fun createAlvilioComposeView(content: @Composable () -> Unit): ComposeView {
        return super.createAlvilioComposeView(content)
    }

    override fun onAttach(context: Context) {
        // Fields are injected before super.onAttach, so they are ready for the later lifecycle
        // callbacks.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
}
