/*
 * Shows a full-page error described by an ErrorPageViewState. showError resolves the state's texts
 * into the title, the message and two buttons, wires the buttons by the state's type, and then
 * makes the view visible. Retry clicks go to a listener the host supplies, while login and
 * settings clicks go to injected openers.
 */
package eu.alvilio.ui.errorpage

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import dagger.android.HasAndroidInjector
import eu.alvilio.ui.databinding.ErrorPageBinding
import eu.alvilio.ui.navigation.LoginOpenerInterface
import eu.alvilio.ui.navigation.NetworkSettingsOpenerInterface
import eu.alvilio.ui.utils.setTextWithVisibility
import javax.inject.Inject

class ErrorPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflates the layout with this view as parent, so the child views sit inside this
     * ConstraintLayout.
     */
    private val binding: ErrorPageBinding = ErrorPageBinding.inflate(
        LayoutInflater.from(context), this
    )

    @Inject
    lateinit var loginOpener: LoginOpenerInterface

    @Inject
    lateinit var networkSettingsOpener: NetworkSettingsOpenerInterface

    private var onRetryClickListener: (() -> Unit)? = null

    /**
     * Injection runs only if the context implements HasAndroidInjector. Otherwise both openers
     * stay uninitialized, and reading one on a login or settings click throws.
     */
    init {
        (context as? HasAndroidInjector)?.androidInjector()?.inject(this)
    }

    /**
     * Each branch sets only the listeners it names. LOGIN_REQUIRED and DEFAULT leave the secondary
     * button's listener as it was, and a null type sets none.
     */
    private fun setClickListenerForType(type: ErrorPageViewState.Type?) = when (type) {
        ErrorPageViewState.Type.NO_INTERNET -> {
            binding.primaryActionButton.setOnClickListener {
                // The retry listener is read at click time, so the host may set it before or after
                // showError.
                onRetryClickListener?.invoke()
            }
            binding.secondaryActionButton.setOnClickListener {
                networkSettingsOpener.openNetworkSettings()
            }
        }
        ErrorPageViewState.Type.LOGIN_REQUIRED -> {
            binding.primaryActionButton.setOnClickListener {
                loginOpener.openLogin()
            }
        }
        ErrorPageViewState.Type.DEFAULT -> {
            binding.primaryActionButton.setOnClickListener {
                onRetryClickListener?.invoke()
            }
        }
        null -> {}
    }

    fun setOnRetryClickListener(onRetryClickListener: () -> Unit) {
        this.onRetryClickListener = onRetryClickListener
    }

    fun showError(errorState: ErrorPageViewState?) = with(binding) {
        errorTitle.setTextWithVisibility(errorState?.title?.resolve(context))
        errorMessage.setTextWithVisibility(errorState?.message?.resolve(context))
        primaryActionButton.setTextWithVisibility(errorState?.primaryButtonText?.resolve(context))
        secondaryActionButton.setTextWithVisibility(errorState?.secondaryButtonText?.resolve(context))
        setClickListenerForType(errorState?.type)
        visibility = View.VISIBLE
    }
}
