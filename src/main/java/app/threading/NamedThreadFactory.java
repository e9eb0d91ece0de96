package app.threading;

import com.google.android.gms.common.internal.Preconditions;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Factory for creating a thread.
 */
public class NamedThreadFactory implements ThreadFactory {
  private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
  private final String threadName;

  /**
   * A null name is rejected here, so every thread this factory makes later is named.
   */
  public NamedThreadFactory(String name) {
    Preconditions.checkNotNull(name, "Name must not be null");
    threadName = name;
  }

  @Override
  public final Thread newThread(Runnable runnable) {
    // Wrap the runnable so it runs at the default thread priority.
    PriorityRunnable priorityRunnable = new PriorityRunnable(runnable, android.os.Process.THREAD_PRIORITY_DEFAULT);
    // Create the thread with the default factory.
    Thread thread = defaultFactory.newThread(priorityRunnable);
    // Name the thread based on the passed name.
    thread.setName(threadName);
    // All threads from one factory share the same name, so the name does not tell them apart.
    return thread;
  }
}
