/*
 * Factory contract: create receives the instance to inject and returns the AndroidInjector for it.
 */
package app.di2;

import dagger.BindsInstance;
import dagger.android.AndroidInjector;

public interface MessagingServiceSubcomponent extends AndroidInjector {
	public interface Builder extends AndroidInjector.Factory {
		@Override
		AndroidInjector create(@BindsInstance Object instance);
	}
	
}
