/*
 * Empty Dagger module that declares no bindings, so including it adds nothing.
 */
package eu.alvilio.data.injection

import dagger.Module

@Module
class DebugRemoteModule
