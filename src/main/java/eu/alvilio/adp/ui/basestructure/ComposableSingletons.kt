/*
 * Holds two fixed composable lambdas that render ArticleDetailContent, the first with an error
 * state and the second with the loading state. Each one builds its inputs every time it runs: a
 * fresh ScrollState at offset 0, a stub FeatureConfig that answers every query with constants, and
 * callbacks that do nothing. It then passes them by position, together with null and an empty
 * list. Being properties of an object, the two lambdas are created once and shared by every
 * caller.
 */
package eu.alvilio.adp.ui.basestructure

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.Composable

import eu.alvilio.adp.ui.ArticleDetailViewState
import eu.alvilio.adp.ui.oldvariantselection.colorselection.ColorSelectionItemViewState
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.domain.repository.TextConfig

/**
 * The backticked, hyphenated property names break the property-naming rule, hence its suppression
 * along with line length.
 */
@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming")
internal object ComposableSingletons {

    /**
     * Renders the error variant with a bare Exception() that has no message or cause.
     */
    internal val `lambda-1`: @Composable () -> Unit =
        {
            val error = ArticleDetailViewState.Error(
                error = Exception(),
            )
            val scrollState = ScrollState(0)
            val featuerConfig = object : FeatureConfig {
                // Every text lookup returns the same constant, whatever TextConfig is asked for.
                override fun getText(textConfig: TextConfig): String {
                    return "Text"
                }

                // Three fixed entries, so list-based texts have more than one item to show.
                override fun getTextList(textConfig: TextConfig): List<String> {
                    return listOf("Text 1", "Text 2", "Text 3")
                }

                // Reporting every feature as enabled sends any feature-gated branch that asks this
                // config down its enabled path.
                override fun isFeatureEnabled(feature: Feature): Boolean {
                    return true
                }

            }
            val onSelectColor: (ColorSelectionItemViewState) -> Unit = {}
            val onToggleFavorite: () -> Unit = {}
            val onSeriesItemClick: () -> Unit = {}
            val onSearchCLick: () -> Unit = {}
            val onSignIn: () -> Unit = {}
            ArticleDetailContent(
                error,
                onSelectColor,
                onToggleFavorite,
                onSeriesItemClick,
                onSearchCLick,
                onSignIn,
                null,
                emptyList(),
                scrollState,
                featuerConfig,
            )
        }

    /**
     * Same wiring as lambda-1, but with the Loading state, which is used as a single instance
     * rather than constructed.
     */
    internal val `lambda-2`: @Composable () -> Unit =
        {
            val loading = ArticleDetailViewState.Loading
            val scrollState = ScrollState(0)
            val featuerConfig = object : FeatureConfig {
                override fun getText(textConfig: TextConfig): String {
                    return "Text"
                }

                override fun getTextList(textConfig: TextConfig): List<String> {
                    return listOf("Text 1", "Text 2", "Text 3")
                }

                // As in lambda-1, every feature counts as enabled here.
                override fun isFeatureEnabled(feature: Feature): Boolean {
                    return true
                }

            }
            val onSelectColor: (ColorSelectionItemViewState) -> Unit = {}
            val onToggleFavorite: () -> Unit = {}
            val onSeriesItemClick: () -> Unit = {}
            val onSearchCLick: () -> Unit = {}
            val onSignIn: () -> Unit = {}
            ArticleDetailContent(
                loading,
                onSelectColor,
                onToggleFavorite,
                onSeriesItemClick,
                onSearchCLick,
                onSignIn,
                null,
                emptyList(),
                scrollState,
                featuerConfig,
            )
        }
}
