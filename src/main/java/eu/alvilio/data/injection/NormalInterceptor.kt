/*
 * Qualifier that marks the interceptors RemoteModule adds as ordinary application interceptors.
 */
package eu.alvilio.data.injection

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class NormalInterceptor
