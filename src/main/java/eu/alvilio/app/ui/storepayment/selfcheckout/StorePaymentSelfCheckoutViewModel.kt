/*
 * Shows a cart id as a QR code image and reports whether that cart has been paid, both through one
 * ViewState in LiveData. The id comes from SavedStateHandle and the QR bitmap is built at once in
 * init, so the first state is ready as soon as the ViewModel exists. A payment check through the
 * use case starts only when the id is non-empty and the success-screen feature is enabled. Its
 * result is merged into the existing state with copy.
 */
package eu.alvilio.app.ui.storepayment.selfcheckout

import qrcode.QrConfig
import qrcode.encode
import qrdata.QrData
import app.veldevan.BallShape
import app.veldevan.FrameShapes
import veldevan.Logo
import veldevan.LogoShape
import app.veldevan.QrVectorShapes

import android.content.Context
import android.graphics.Bitmap

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import eu.alvilio.app.R
import eu.alvilio.domain.interactor.storepayment.IsCartPaidSuccessfullyUseCase
import eu.alvilio.domain.repository.Feature
import eu.alvilio.domain.repository.FeatureConfig
import eu.alvilio.ui.viewmodels.AssistedSavedStateViewModelFactory

import kotlinx.coroutines.launch

class StorePaymentSelfCheckoutViewModel
@AssistedInject constructor(
    private val context: Context,
    @Assisted private val savedStateHandle: SavedStateHandle,
    featureConfig: FeatureConfig,
    private val isCartPaidSuccessfullyUseCase: IsCartPaidSuccessfullyUseCase
) : ViewModel() {

    companion object {
        const val KEY_CART_ID = "KEY_CART_ID"
        /**
         * Width and height in pixels of the final bitmap, so the QR is rendered at 400 by 400.
         */
        private const val QR_CODE_IMAGE_SIZE = 400
    }

    private val _viewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = _viewState

    init {
        // A missing id becomes an empty string. A QR is still drawn for it, but the payment check
        // below is skipped.
        val cartId = savedStateHandle.get<String>(KEY_CART_ID) ?: ""
        // The state is set synchronously, so observers get the QR before the payment result.
        // isCartPaidSuccessfully starts as false.
        _viewState.value = ViewState(
            cartId = cartId,
            qrCode = createQrCodeImage(cartId),
            isCartPaidSuccessfully = false,
        )
        if (cartId.isNotEmpty() &&
            featureConfig.isFeatureEnabled(Feature.INSTORE_PAYMENT_SCO_SUCCESS_SCREEN)
        ) {
            // viewModelScope cancels this when the ViewModel is cleared. copy keeps cartId and
            // qrCode and replaces only the paid flag.
            viewModelScope.launch {
                _viewState.value = _viewState.value?.copy(
                    isCartPaidSuccessfully = isCartPaidSuccessfullyUseCase.execute(cartId)
                )
            }
        }
    }

    // Encodes the cart id as text with the app logo drawable at a 0.2 size ratio and a rounded
    // logo shape. The drawable result is then rasterised with toBitmap to a square of
    // QR_CODE_IMAGE_SIZE.
    private fun createQrCodeImage(cartId: String): Bitmap = encode(
        text = QrData.Text(cartId),
        config = QrConfig.Builder()
            .logo(
                Logo(
                    drawable = ContextCompat.getDrawable(context, R.drawable.ic_app_logo),
                    sizeRatio = 0.2f,
                    shape = LogoShape.Rounded(0.4f),
                    ballShape = BallShape.CircleBallShape,
                ),
            )
            .shapes(
                QrVectorShapes(
                    frame = FrameShapes.Basic(0.1f),
                ),
            )
            .build(),
    ).toBitmap(QR_CODE_IMAGE_SIZE, QR_CODE_IMAGE_SIZE)

    // Dagger supplies context, feature config and use case; the caller supplies only the
    // SavedStateHandle.
    @AssistedFactory
    interface Factory : AssistedSavedStateViewModelFactory<StorePaymentSelfCheckoutViewModel> {
        override fun create(savedStateHandle: SavedStateHandle): StorePaymentSelfCheckoutViewModel
    }

    data class ViewState(
        val cartId: String,
        val qrCode: Bitmap,
        val isCartPaidSuccessfully: Boolean,
    )
}
