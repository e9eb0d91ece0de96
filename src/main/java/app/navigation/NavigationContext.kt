package app.navigation

/**
 * Where a link comes from: tapped inside the app, opened from outside (intent, push), or scanned
 * in the store-payment feature. Handlers may track or route by it.
 */
enum class NavigationContext {
    Internal,
    External,
    FeatureStorePayment,
}
