/*
 * Runs the wrapped t1_2 task after lowering the current thread to background priority.
 */
package app.threads2;

import android.os.Process;

import io.realm.t1_2;

public final class PriorityRunnable implements Runnable {
    public final Runnable task;

    public PriorityRunnable(t1_2 task) {
        this.task = task;
    }

    @Override
    public final void run() {
        // The lowered priority stays on the thread after the task ends.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        task.run();
    }
}
