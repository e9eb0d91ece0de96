/*
 * Builds the title and description for a login information sheet and records click tracking for
 * it. The login type comes from the SavedStateHandle and decides three things: the view state, the
 * login request code and the tracking component. The view state is computed once in init and
 * published through LiveData. The Factory lets the SavedStateHandle be supplied at creation, while
 * the tracking facade and Mandant are injected.
 */
package eu.alvilio.ui.login

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import eu.alvilio.domain.model.Mandant
import eu.alvilio.domain.model.ShopType
import eu.alvilio.domain.tracking.CustomEvent
import eu.alvilio.domain.tracking.TrackingConst
import eu.alvilio.domain.tracking.TrackingFacade
import eu.alvilio.ui.R
import eu.alvilio.ui.navigation.LoginOpenerInterface
import eu.alvilio.ui.utils.EmptyString
import eu.alvilio.ui.utils.StringProvider
import eu.alvilio.ui.utils.StringResource
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory

class LoginInformationViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val trackingFacade: TrackingFacade,
    private val mandant: Mandant,
) : ViewModel() {

    /**
     * A missing entry, or one that is not a LoginType, falls back to IN_APP_READER instead of
     * failing, so the sheet always has a type to render.
     */
    private val loginType =
        (savedStateHandle.get<Any>(LOGIN_TYPE_KEY) as? LoginType) ?: LoginType.IN_APP_READER

    private val _viewState = MutableLiveData<LoginInformationViewState>()
    /**
     * Read-only view of the state; the shown code assigns it only once, in init, so observers
     * receive a single value.
     */
    val viewState: LiveData<LoginInformationViewState> get() = _viewState

    init {
        // This `when` lists every LoginType, so adding an enum entry requires a new branch here
        // and in trackingComponent.
        _viewState.value = when (loginType) {
            LoginType.DIGITAL_ARTICLE -> createDigitArticleViewState(savedStateHandle)
            LoginType.IN_APP_READER -> createInAppReaderViewState()
            LoginType.BONUS_CARD -> createBonusCardViewState()
            LoginType.BONUS_PROGRAM -> createBonusProgramViewState()
            LoginType.EDIT_REVIEW -> createEditReviewViewState()
        }
    }

    private fun createInAppReaderViewState(): LoginInformationViewState {
        return LoginInformationViewState(
            StringResource(R.string.in_app_reading_login_information_header),
            StringResource(R.string.in_app_reading_login_information_description)
        )
    }

    /**
     * Only this type reads SHOP_TYPE_KEY. The header is fixed, and the description depends on the
     * shop type: EBOOKS and AUDIO_BOOK_DOWNLOADS get their own text, while a missing or other shop
     * type gets EmptyString.
     */
    private fun createDigitArticleViewState(savedStateHandle: SavedStateHandle): LoginInformationViewState {
        val shopType = savedStateHandle.get<ShopType>(SHOP_TYPE_KEY)

        val descriptionResourceId = when (shopType) {
            ShopType.EBOOKS -> R.string.digital_article_login_information_description_ebook
            ShopType.AUDIO_BOOK_DOWNLOADS -> R.string.digital_article_login_information_description_audiobook
            else -> null
        }
        // The resource id is paired with mandant.domain, so the chosen description text is built
        // together with that value.
        val description: StringProvider =
            descriptionResourceId?.let { StringResource(it, mandant.domain) } ?: EmptyString

        return LoginInformationViewState(
            StringResource(R.string.digital_article_login_information_header),
            description
        )
    }

    private fun createBonusCardViewState(): LoginInformationViewState {
        return LoginInformationViewState(
            StringResource(
                R.string.bonus_card_login_information_header
            ), StringResource(R.string.bonus_card_login_information_description)
        )
    }

    private fun createBonusProgramViewState(): LoginInformationViewState {
        return LoginInformationViewState(
            StringResource(
                R.string.bonus_program_login_information_header
            ), StringResource(R.string.bonus_program_login_information_description)
        )
    }

    private fun createEditReviewViewState(): LoginInformationViewState {
        return LoginInformationViewState(
            StringResource(
                R.string.edit_review_loging_modal_title
            ), StringResource(R.string.edit_review_loging_modal_content)
        )
    }

    /**
     * IN_APP_READER gets its own request code, and every other type shares DEFAULT_LOGIN, so
     * callers can tell reader logins apart when the result returns.
     */
    fun getLoginRequestCode() = when (loginType) {
        LoginType.IN_APP_READER -> LoginOpenerInterface.RequestCode.IN_APP_READING
        else -> LoginOpenerInterface.RequestCode.DEFAULT_LOGIN
    }

    fun trackOpenLogin() {
        trackingFacade.trackCustomEvent(
            CustomEvent.ClickEvent(trackingComponent, "anmelden", "Anmelden")
        )
    }

    fun trackOpenRegisterInfo() {
        trackingFacade.trackCustomEvent(
            CustomEvent.ClickEvent(
                trackingComponent,
                "konto-anlegen",
                "Konto anlegen"
            )
        )
    }

    fun trackSheetClosing() {
        trackingFacade.trackCustomEvent(
            CustomEvent.ClickEvent(
                trackingComponent,
                "close",
                "close"
            )
        )
    }

    /**
     * Recomputed on each access from the fixed loginType, so all three tracking calls report the
     * same component for one sheet.
     */
    private val trackingComponent: TrackingConst.Component
        get() = when (loginType) {
            LoginType.DIGITAL_ARTICLE -> TrackingConst.Component.LOGIN_MODAL_SYNC_WISHLIST
            LoginType.IN_APP_READER -> TrackingConst.Component.LOGIN_MODAL_IN_APP_READER
            LoginType.BONUS_CARD -> TrackingConst.Component.LOGIN_MODAL_BONUS_CARD
            LoginType.BONUS_PROGRAM -> TrackingConst.Component.LOGIN_MODAL_BONUS_PROGRAM
            LoginType.EDIT_REVIEW -> TrackingConst.Component.LOGIN_MODAL_EDIT_REVIEW
        }

    /**
     * Callers store a LoginType instance under LOGIN_TYPE_KEY and a ShopType under SHOP_TYPE_KEY
     * in the saved state before creation.
     */
    companion object {
        const val LOGIN_TYPE_KEY = "LOGIN_TYPE_KEY"
        const val SHOP_TYPE_KEY = "shop_type"
    }

    /**
     * Assisted factory whose only runtime argument is the SavedStateHandle; the other constructor
     * parameters come from injection.
     */
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<LoginInformationViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): LoginInformationViewModel
    }

    enum class LoginType {
        BONUS_CARD,
        BONUS_PROGRAM,
        DIGITAL_ARTICLE,
        IN_APP_READER,
        EDIT_REVIEW,
    }
}
