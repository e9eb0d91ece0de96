package eu.alvilio.domain.injection

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented

/**
 * Runtime-retained, documented qualifier annotation that tells apart bindings sharing the same
 * type during injection.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ObserverScheduler
