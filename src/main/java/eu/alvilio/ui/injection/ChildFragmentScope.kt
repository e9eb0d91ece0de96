package eu.alvilio.ui.injection

import javax.inject.Scope

/**
 * Scope annotation to be attached to child fragment components.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ChildFragmentScope
