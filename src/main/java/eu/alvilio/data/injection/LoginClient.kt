/*
 * Dagger qualifier that tells apart bindings of one type, and is kept at runtime.
 */
package eu.alvilio.data.injection

import javax.inject.Qualifier

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class LoginClient
