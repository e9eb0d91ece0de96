/*
 * Forwards tracking calls to every tracker in the injected list, but only while the
 * personal-tracking preference is on. initTrackingIfPermitted first tells each tracker to enable
 * or disable itself. It then pushes the user properties through the same gated setUserProperty
 * path, so trackers receive properties only when tracking is allowed.
 */
package eu.alvilio.domain.tracking

import eu.alvilio.domain.interactor.push.IsPushServiceActivatedUseCase
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.repository.DataPrivacyPreferencesRepository
import eu.alvilio.domain.tracking.TrackingConst.UserProperty

class TrackingFacadeImpl(
    private val dataPrivacyPreferences: DataPrivacyPreferencesRepository,
    private val isPushServiceActivatedUseCase: IsPushServiceActivatedUseCase,
    private val trackers: List<Tracker>,
    private val environment: String,
    private val appProperties: AppProperties
) : TrackingFacade {

    /**
     * Sends country name, app version, device manufacturer, push state, environment and mandant id
     * as strings. The push use case runs even when tracking is off, because its result is built
     * before setUserProperty checks the flag.
     */
    private fun initProperties(mandant: Mandant) {
        setUserProperty(UserProperty.LAENDERVARIANTE, mandant.country.name)
        setUserProperty(UserProperty.USER_APP_VERSION, appProperties.appVersion)
        setUserProperty(UserProperty.USER_DEVICE_MANIFACTURER, appProperties.deviceManufactor)
        setUserProperty(
            UserProperty.NOTIFICATION_ENABLED,
            isPushServiceActivatedUseCase.execute().toString()
        )
        setUserProperty(UserProperty.ENVIRONMENT, environment)
        setUserProperty(UserProperty.MANDANT_ID, mandant.mandantId.toString())
    }

    override fun initTrackingIfPermitted(mandant: Mandant) {
        // This runs whatever the flag is, passing false when tracking is off, so trackers learn
        // their state before any property is sent.
        trackers.forEach { it.enableOrDisable(dataPrivacyPreferences.isPersonalTrackingEnabled, mandant.mandantId) }
        initProperties(mandant)
    }

    override fun setUserProperty(property: UserProperty, value: String?) {
        // The flag is read again on every call rather than cached, so a changed preference applies
        // to the very next property or event.
        if (!dataPrivacyPreferences.isPersonalTrackingEnabled) return
        trackers.forEach {
            it.setUserProperty(property, value)
        }
    }

    override fun trackCustomEvent(
        event: CustomEvent
    ) {
        if (!dataPrivacyPreferences.isPersonalTrackingEnabled) return
        trackers.forEach { it.trackCustomEvent(event) }
    }

    override fun trackECommerceEvent(event: ECommerceEvent) {
        if (!dataPrivacyPreferences.isPersonalTrackingEnabled) return
        trackers.forEach {
            it.trackECommerceEvent(event)
        }
    }

    override fun trackScreenView(screenTrackInfo: ScreenTrackInfo) {
        if (!dataPrivacyPreferences.isPersonalTrackingEnabled) return
        trackers.forEach { it.trackScreenView(screenTrackInfo) }
    }
}
