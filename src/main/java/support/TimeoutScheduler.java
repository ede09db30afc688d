package support;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** Runs the step timeouts; the callbacks shut its executor down when a step ends. */
public final class TimeoutScheduler {
    public static ScheduledThreadPoolExecutor executor;

    /** Runs the task after the delay, on an executor made anew once the last one was shut down. */
    public static synchronized void schedule(Runnable task, long delayMs) {
        if (executor == null || executor.isShutdown()) {
            executor = new ScheduledThreadPoolExecutor(1);
        }
        executor.schedule(task, delayMs, TimeUnit.MILLISECONDS);
    }
}
