/*
 * Combines six nested view states into one immutable value.
 */
package eu.alvilio.app.ui.settings.settings

/**
 * Every field has a default, so SettingsViewState() builds a full initial state and copy() changes
 * one section while keeping the rest.
 */
data class SettingsViewState(
    val messagesSettingsViewState: MessagesSettingsViewState = MessagesSettingsViewState(),
    val loginSettingsViewState: LoginSettingsViewState = LoginSettingsViewState(),
    val clubSettingsViewState: ClubSettingsViewState = ClubSettingsViewState(),
    val myOrdersSettingsViewState: MyOrdersSettingsViewState = MyOrdersSettingsViewState(),
    val myShopSettingsViewState: MyShopSettingsViewState = MyShopSettingsViewState(),
    val myDataViewState: MyDataViewState = MyDataViewState(),
)
