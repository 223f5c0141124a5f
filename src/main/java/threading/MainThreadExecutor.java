/*
 * Process-wide singleton that tells whether the caller is on the main thread and posts Runnables
 * to a Handler on the main looper. getInstance and post each use a check, lock, re-check sequence:
 * one builds the single instance, the other creates the Handler on the first post.
 */
package threading;

import android.os.Looper;

import com.google.gson.internal.r_2;

public final class MainThreadExecutor extends r_2 {

    public static final AlarmSingleSource alarmSource = new AlarmSingleSource();
    public final ColumnInfo columnInfo;

    public static volatile MainThreadExecutor instance = null;

    public MainThreadExecutor() {
        columnInfo = new ColumnInfo();
    }

    /**
     * The unlocked read returns an existing instance without locking; the second check under the
     * class lock stops two racing threads from each creating one.
     */
    public static MainThreadExecutor getInstance() {
        if (instance != null) {
            return instance;
        }

        synchronized (MainThreadExecutor.class) {
            if (instance == null) {
                instance = new MainThreadExecutor();
            }
        }
        return instance;
    }

    /**
     * Compares threads, not loopers, so it is true only on the main thread itself.
     */
    public final boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }

    public final void post(final Runnable runnable) {
        final ColumnInfo info = columnInfo;
        // The main-thread handler is created lazily, once.
        if (info.mainHandler == null) {
            synchronized (info.lock) {
                if (info.mainHandler == null) {
                    info.mainHandler = ColumnInfo.createHandler(Looper.getMainLooper());
                }
            }
        }
        // Handler.post always queues the runnable for the main looper, even from the main thread,
        // so it never runs inline.
        info.mainHandler.post(runnable);
    }
}
