/*
 * Shows the cookie consent screen as a Compose view, taking its help text from the
 * CookieConsentConfig in its arguments and falling back to DEFAULT. The toggle starts from the
 * stored personal-tracking flag. Each change writes the new value back and keeps the current
 * bug-tracking flag. On destroy it posts an empty result under COOKIE_CONSENT_RESULT_REQUEST_KEY
 * to the parent fragment manager, so the caller can react once the screen is gone.
 */
package eu.alvilio.app.ui.dataprivacy.cookieconsent

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import eu.alvilio.app.ui.activities.web.fragment.DefaultWebViewFragmentOpener
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository
import eu.alvilio.domain.tracking.ScreenTrackInfo
import eu.alvilio.ui.fragments.BaseFragment
import eu.alvilio.ui.utils.StringResource

import javax.inject.Inject

class CookieConsentFragment : BaseFragment() {

    @Inject lateinit var dataPrivacyPreferences: DataPrivacyPreferencesRepository
    @Inject lateinit var defaultWebViewFragmentOpener: DefaultWebViewFragmentOpener

    override val screenTrackInfo: ScreenTrackInfo? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // API 33 and later use the typed getSerializable; older versions use a safe cast. A
        // missing or wrong-typed value becomes null, and DEFAULT is then used.
        val feature = arguments?.let { arguments ->
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getSerializable(COOKIE_CONSENT_FEATURE_BUNDLE_KEY, CookieConsentConfig::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getSerializable(COOKIE_CONSENT_FEATURE_BUNDLE_KEY) as? CookieConsentConfig
            }
        } ?: CookieConsentConfig.DEFAULT

        return composeViewProvider.createAlvilioComposeView {
            val stringResource = StringResource(feature.helpTextRes)
            val checked = dataPrivacyPreferences.isPersonalTrackingEnabled
            CookieConsentScreen(
                descriptionText = stringResource,
                isCheckedInitially = checked,
                onCheckedChange = {
                    dataPrivacyPreferences
                        .setDataPrivacyFlags(dataPrivacyPreferences.isBugTrackingEnabled, it)
                },
                onDataPrivacyClick = { defaultWebViewFragmentOpener.openPrivacyInfo(true) },
                onNavigationBack = ::navigateBack
            )
        }
    }

    override fun onDestroy() {
        // The empty Bundle is sent before super.onDestroy. Listeners learn only that the screen
        // closed, not which setting was chosen.
        parentFragmentManager.setFragmentResult(COOKIE_CONSENT_RESULT_REQUEST_KEY, Bundle())
        super.onDestroy()
    }

    companion object {
        private const val COOKIE_CONSENT_FEATURE_BUNDLE_KEY = "COOKIE_CONSENT_FEATURE_BUNDLE_KEY"

        fun newInstance(feature: CookieConsentConfig) = CookieConsentFragment().apply {
            arguments = Bundle().apply {
                putSerializable(COOKIE_CONSENT_FEATURE_BUNDLE_KEY, feature)
            }
        }

        const val COOKIE_CONSENT_RESULT_REQUEST_KEY = "COOKIE_CONSENT_RESULT_REQUEST_KEY"
    }
}
