/*
 * Supplies the checkout screen's dependencies to Dagger. The fragment itself serves as the
 * CallbackHandler, and that handler is passed into the JavaScript bridge object, so calls from the
 * page's JavaScript end up in the fragment instance Dagger receives. The view model is wrapped in
 * a factory.
 */
package eu.alvilio.app.ui.storepayment.checkout

import com.squareup.moshi.Moshi
import dagger.Module
import dagger.Provides
import eu.alvilio.app.ui.activities.web.callback.WebCallbackTracking
import eu.alvilio.domain.wrapper.CrashlyticsWrapper
import eu.alvilio.ui.viewmodels.DaggerViewModelFactory

@Module
class StorePaymentCheckoutModule {

	@Provides
	fun callbackHandler(checkoutFragment: StorePaymentCheckoutFragment): CallbackHandler {
		// The fragment is returned as is, so no separate handler object exists.
		return checkoutFragment
	}

	@Provides
	fun storePaymentJavascriptCallbackHandler(
		crashlyticsRepository: CrashlyticsWrapper,
		moshi: Moshi,
		callbackHandler: CallbackHandler,
		webCallbackTracking: WebCallbackTracking
	): StorePaymentJavascriptCallbackHandler {
		return StorePaymentJavascriptCallbackHandler(
			crashlyticsRepository = crashlyticsRepository,
			moshi = moshi,
			callbackHandler = callbackHandler,
			webCallbackTracking = webCallbackTracking
		)
	}

	@Provides
	fun viewModelFactory(viewModel: StorePaymentCheckoutViewModel):
			DaggerViewModelFactory<StorePaymentCheckoutViewModel> {
		// Wraps the view model that was already injected instead of building one.
		return DaggerViewModelFactory(viewModel)
	}
}
