/*
 * Runs the timeout side of a checkin wait by calling completeCheckin with onTimeout true; once the
 * wait has completed, the call does nothing.
 */
package app.dpcsupport;

import com.google.android.apps.work.dpcsupport.CheckinScheduler;

/**
 * {@link java.lang.Runnable} for timeout waiting for checkin.
 */
public final class CheckinTimeoutTask implements Runnable {
    public final CheckinWaiter waiter;

    public CheckinTimeoutTask(CheckinScheduler waiter) {
        this.waiter = waiter;
    }

    @Override
    public void run() {
        CheckinWaiter.completeCheckin(waiter, true);
    }
}
