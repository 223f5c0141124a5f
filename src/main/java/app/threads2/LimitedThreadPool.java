/*
 * Thread pool with a bounded queue of 100 tasks whose workers pass through a shared lock before
 * each task, so holding that lock from outside stalls new task starts. A static core count,
 * derived from the CPU cores listed in sysfs, is computed once when the class loads.
 */
package app.threads2;

import java.io.File;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;
import java.util.regex.Pattern;

public final class LimitedThreadPool extends ThreadPoolExecutor {

    public LimitedThreadPool(int coreSize, int maxSize) {
        // Extra threads above coreSize end as soon as they go idle, since keep-alive is 0; once
        // maxSize threads are busy and 100 tasks wait, the default policy rejects further submits.
        super(coreSize, maxSize, 0L, TimeUnit.MILLISECONDS, new ArrayBlockingQueue<>(100));
        lock.newCondition();
    }

    // Counts the CPU cores listed in sysfs, falling back to the runtime's processor count.
    private static int getNumberOfCores() {
        int i = 0;
        try {
            // The regex keeps entries like cpu0 and cpu12 and drops names such as cpufreq.
            File[] listFiles = new File("/sys/devices/system/cpu/").listFiles(new PatternFileFilter(Pattern.compile("cpu[0-9]+")));
            if (listFiles != null) {
                i = listFiles.length;
            }
        } catch (SecurityException ignored) {
        }
        // An empty, unlistable or forbidden directory gives 0, and the runtime count is used.
        return i <= 0 ? Runtime.getRuntime().availableProcessors() : i;
    }

    /**
     * Instance initializers run after super() and before the constructor body, so the lock exists
     * when the constructor uses it.
     */
    public final ReentrantLock lock = new ReentrantLock();

    @Override
    public final void beforeExecute(Thread thread, Runnable runnable) {
        super.beforeExecute(thread, runnable);
        // Waits until no other thread holds the lock.
        lock.lock();
        lock.unlock();
    }

    public static final int corePoolSize;
    static {
        int number = getNumberOfCores();
        // For example, 4 listed cores give 1 + 4 * 2 = 9.
        corePoolSize = number > 0 ? 1 + (number * 2) : 1;
    }

}
