/*
 * Adapts MyAccountNavigator to a FlowCollector, so each emitted NavigateToStoreTarget triggers
 * store navigation.
 */
package eu.alvilio.app.ui.settings.settings

import kotlinx.coroutines.flow.FlowCollector

class StoreTargetCollector(private val navigator: MyAccountNavigator) : FlowCollector<NavigateToStoreTarget> {
    /**
     * Navigation runs inside emit, in whatever coroutine context collects the flow.
     */
    override suspend fun emit(value: NavigateToStoreTarget) {
        navigator.navigateToStore(value)
    }
}
