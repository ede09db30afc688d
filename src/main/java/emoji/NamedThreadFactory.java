package emoji;

import android.os.Process;

import java.util.concurrent.ThreadFactory;

/** Makes threads of the given name that run at the given Android thread priority. */
public final class NamedThreadFactory implements ThreadFactory {
    private final String name;
    private final int priority;

    public NamedThreadFactory(String name, int priority) {
        this.name = name;
        this.priority = priority;
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return new Thread(() -> {
            Process.setThreadPriority(priority);
            runnable.run();
        }, name);
    }
}
