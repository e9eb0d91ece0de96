/*
 * Builds AudioPlayerStateHolder objects for Dagger, with no dependencies; one shared factory
 * instance serves every caller, and each get call returns a new holder.
 */
package eu.alvilio.adp.ui.audioplayer;

import dagger.internal.Factory;

public final class AudioPlayerStateHolder_Factory implements Factory<AudioPlayerStateHolder> {
  @Override
  public AudioPlayerStateHolder get() {
    return newInstance();
  }

  public static AudioPlayerStateHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AudioPlayerStateHolder newInstance() {
    return new AudioPlayerStateHolder();
  }

  /**
   * Initialised lazily, on the first create call.
   */
  private static final class InstanceHolder {
    private static final AudioPlayerStateHolder_Factory INSTANCE = new AudioPlayerStateHolder_Factory();
  }
}
