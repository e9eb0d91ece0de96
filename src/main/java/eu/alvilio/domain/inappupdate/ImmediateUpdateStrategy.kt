/*
 * Always allows an update and reports it as immediate; it keeps no state, so save and reset do
 * nothing.
 */
package eu.alvilio.domain.inappupdate

import javax.inject.Inject

class ImmediateUpdateStrategy @Inject constructor() : UpdateStrategy {

    override fun canPerformUpdate(): Boolean = true

    override fun getUpdateType(): UpdateStrategy.UpdateType = UpdateStrategy.UpdateType.IMMEDIATE

    override fun resetUpdateInformation() { }

    override fun saveUpdateInformation() { }
}
