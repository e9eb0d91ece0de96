package app.threading;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/**
 * An {@link Executor} that runs commands on the thread of the given {@link Looper}.
 */
public class MainThreadExecutor implements Executor {
  private final Handler handler;

  /**
   * Commands run on the thread that owns the given looper, which need not be the main thread. Each
   * execute call only enqueues the command and returns.
   */
  public MainThreadExecutor(Looper looper) {
    this.handler = new Handler(looper);
  }

  @Override
  public final void execute(Runnable command) {
    // Post the command to the looper's handler.
    handler.post(command);
  }
}
