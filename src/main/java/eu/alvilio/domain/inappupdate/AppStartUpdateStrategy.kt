/*
 * Picks one update strategy when it is constructed and forwards every call to it. If the
 * immediate-update check passes, all calls go to the immediate strategy; otherwise they go to the
 * default one.
 */
package eu.alvilio.domain.inappupdate

import eu.alvilio.domain.interactor.appstart.IsImmediateUpdateRequiredUseCase
import javax.inject.Inject

class AppStartUpdateStrategy @Inject constructor(
    defaultUpdateStrategy: DefaultUpdateStrategy,
    immediateUpdateStrategy: ImmediateUpdateStrategy,
    isImmediateUpdateRequiredUseCase: IsImmediateUpdateRequiredUseCase
) : UpdateStrategy {

    /**
     * The check runs once per instance, so a later change in its result has no effect here.
     */
    private val currentUpdateStrategy: UpdateStrategy = if (isImmediateUpdateRequiredUseCase.execute()) {
        immediateUpdateStrategy
    }
    else {
        defaultUpdateStrategy
    }

    override fun canPerformUpdate(): Boolean = currentUpdateStrategy.canPerformUpdate()

    override fun getUpdateType(): UpdateStrategy.UpdateType = currentUpdateStrategy.getUpdateType()

    override fun resetUpdateInformation() = currentUpdateStrategy.resetUpdateInformation()

    override fun saveUpdateInformation() = currentUpdateStrategy.saveUpdateInformation()
}
