package eu.alvilio.ui.injection

import javax.inject.Scope

/**
 * Scope annotation to be attached to a custom [Fragment].
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FragmentScope
