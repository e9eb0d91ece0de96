/*
 * Qualifier that marks the interceptors RemoteModule adds as OkHttp network interceptors.
 */
package eu.alvilio.data.injection

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class NetworkInterceptor
