/*
 * Carries the matNr and theme-world names for GetThemeWorldTeaserUseCase.
 */
package eu.alvilio.adp.domain.interactor

data class ThemeWorldTeaserParameter(
    val matNr: String,
    val themeWorlds: List<String>
)
