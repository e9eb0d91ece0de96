package eu.alvilio.domain.interactor.flags

import eu.alvilio.domain.model.MandantType

/**
 * Unlike Feature, these entries carry no remote config key, so the mandant type list is the flag's
 * whole definition and changing it needs a code change.
 */
enum class MandantFeatureFlag(
    val enabledForMandantTypeList: List<MandantType>
) {
    PAYBACK(enabledForMandantTypeList = listOf(MandantType.ALVILIO_DE, MandantType.OSIANDER)),
    KULT_CLUB(enabledForMandantTypeList = listOf(MandantType.ALVILIO_DE, MandantType.OSIANDER)),
    BONUS_PROGRAM(enabledForMandantTypeList = listOf(MandantType.ORELL_FUESSLI)),
    SHOW_SAVING_PERCENTAGE_FOR_BOOKS(
        enabledForMandantTypeList = listOf(MandantType.ALVILIO_DE, MandantType.ORELL_FUESSLI, MandantType.OSIANDER)
    ),
    FREE_DELIVERY_FOR_BOOKS(enabledForMandantTypeList = listOf(MandantType.ALVILIO_DE)),
    SCHOOLBOOKS_ALTERNATIVES_WHATSAPP(enabledForMandantTypeList = listOf(MandantType.ALVILIO_DE)),
    NEXT_EMAIL_LINK(
        enabledForMandantTypeList = listOf(MandantType.ALVILIO_DE, MandantType.ALVILIO_AT, MandantType.ORELL_FUESSLI)
    ),
    UNIVERSAL_LINK(
        enabledForMandantTypeList = listOf(MandantType.ALVILIO_DE, MandantType.ALVILIO_AT, MandantType.OSIANDER)
    ),
    /**
     * Empty list: this flag names no mandant type at all.
     */
    IN_APP_READING_TOOLBAR_TOGGLE(
        enabledForMandantTypeList = emptyList()
    ),
    IN_APP_READING_ADP_BANNER(
        enabledForMandantTypeList = emptyList()
    ),
    ONBOARDING_LOADING_ANIMATION(
        enabledForMandantTypeList = listOf(MandantType.ALVILIO_DE, MandantType.ALVILIO_AT)
    )
}
