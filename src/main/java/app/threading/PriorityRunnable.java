package app.threading;

/**
 * {@link Runnable} that wraps another {@link Runnable} and sets the thread priority to the default
 * before running it.
 */
final class PriorityRunnable implements Runnable {
  private final Runnable delegate;

  public PriorityRunnable(Runnable delegate, int priority) {
    this.delegate = delegate;
  }

  @Override
  public final void run() {
    // Priority 0 is the default, and it is set again on every run, before the delegate starts.
    android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_DEFAULT);
    delegate.run();
  }
}
