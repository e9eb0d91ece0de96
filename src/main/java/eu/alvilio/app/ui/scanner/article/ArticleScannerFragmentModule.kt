/*
 * A Dagger module that gives the article scanner an in-app update observer. The observer is built
 * from the host activity, an immediate update strategy and crash reporting, and is bound under a
 * scanner-specific name.
 */
package eu.alvilio.app.ui.scanner.article

import androidx.fragment.app.FragmentActivity
import dagger.Module
import dagger.Provides
import eu.alvilio.domain.inappupdate.ImmediateUpdateStrategy
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import app.inappupdate.InAppUpdateObserver
import javax.inject.Named

@Module
class ArticleScannerFragmentModule {

    companion object {

        const val DI_IMMEDIATE_APP_UPDATE_HANDLER =
            "DI_IMMEDIATE_APP_UPDATE_HANDLER_ARTICLE_SCANNER"
    }

    /**
     * There is no scope annotation, so Dagger builds a new observer for each injection.
     */
    @Provides
    @Named(DI_IMMEDIATE_APP_UPDATE_HANDLER)
    fun immediateAppUpdateHandler(
        fragmentActivity: FragmentActivity,
        crashlyticsRepository: CrashlyticsWrapper
    ) = InAppUpdateObserver(
        fragmentActivity,
        ImmediateUpdateStrategy(),
        crashlyticsRepository = crashlyticsRepository
    )
}
