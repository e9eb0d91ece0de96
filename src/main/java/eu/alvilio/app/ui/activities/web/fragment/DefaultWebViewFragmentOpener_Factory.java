/*
 * Builds DefaultWebViewFragmentOpener instances for Dagger. Each call to get asks the four
 * providers for a FragmentManager, a Mandant, a Bootstrap and a Context, in that order, and passes
 * them straight to the opener's constructor through newInstance. create and the constructor only
 * store the providers, so nothing is resolved until get runs.
 */
package eu.alvilio.app.ui.activities.web.fragment;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import dagger.internal.Factory;

import eu.alvilio.domain.model.Bootstrap;
import eu.alvilio.domain.model.Mandant;

import javax.inject.Provider;

public final class DefaultWebViewFragmentOpener_Factory implements Factory<DefaultWebViewFragmentOpener> {
  private final Provider<FragmentManager> fragmentManagerProvider;

  private final Provider<Mandant> mandantProvider;

  private final Provider<Bootstrap> bootstrapProvider;

  private final Provider<Context> contextProvider;

  @Override
  public DefaultWebViewFragmentOpener get() {
    // The providers are queried on every call, so each get returns a new opener. Whether its
    // dependencies are shared between openers depends on how those providers are scoped.
    return newInstance(fragmentManagerProvider.get(), mandantProvider.get(), bootstrapProvider.get(), contextProvider.get());
  }

  public DefaultWebViewFragmentOpener_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<Mandant> mandantProvider, Provider<Bootstrap> bootstrapProvider,
      Provider<Context> contextProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.mandantProvider = mandantProvider;
    this.bootstrapProvider = bootstrapProvider;
    this.contextProvider = contextProvider;
  }

  public static DefaultWebViewFragmentOpener_Factory create(
      Provider<FragmentManager> fragmentManagerProvider, Provider<Mandant> mandantProvider,
      Provider<Bootstrap> bootstrapProvider, Provider<Context> contextProvider) {
    return new DefaultWebViewFragmentOpener_Factory(fragmentManagerProvider, mandantProvider, bootstrapProvider, contextProvider);
  }

  /**
   * Static, so a caller holding concrete values can build an opener without any providers.
   */
  public static DefaultWebViewFragmentOpener newInstance(FragmentManager fragmentManager,
      Mandant mandant, Bootstrap bootstrap, Context context) {
    return new DefaultWebViewFragmentOpener(fragmentManager, mandant, bootstrap, context);
  }
}
